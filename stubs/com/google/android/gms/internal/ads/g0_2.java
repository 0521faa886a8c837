// Stand-in for the ads SDK's track output: called members only.
package com.google.android.gms.internal.ads;

public class g0_2 {
    public void b(P_2 format) {
    }
}
