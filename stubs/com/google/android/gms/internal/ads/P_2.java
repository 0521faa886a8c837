// Stand-in for the ads SDK's media format: called members only.
package com.google.android.gms.internal.ads;

public class P_2 {
    public String a, m;
    public int d, e, F;
    public Object p;

    public P_2(u_2 builder) {
    }
}
