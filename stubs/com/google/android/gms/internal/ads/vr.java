// Stand-in for the ads SDK's pool collection settings: called members only.
package com.google.android.gms.internal.ads;

public class vr {
    public Object q;
    public int r, s, t, x;
}
