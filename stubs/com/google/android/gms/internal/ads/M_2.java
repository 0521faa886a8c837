// Stand-in for the ads SDK's extractor output: called members only.
package com.google.android.gms.internal.ads;

public class M_2 {
    public g0_2 t(int id, int type) {
        return null;
    }
}
