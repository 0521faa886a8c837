// Stand-in for the ads SDK's pool entry: called members only.
package com.google.android.gms.internal.ads;

public class wr {
    public Th a;
    public long d;
}
