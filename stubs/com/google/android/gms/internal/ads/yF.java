// Stand-in for the ads SDK's trimming audio processor: called members only.
package com.google.android.gms.internal.ads;

public class yF extends og {
    public int m, o, p;
    public Object n, q;
}
