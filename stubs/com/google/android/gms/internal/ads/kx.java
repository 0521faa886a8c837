// Stand-in for the ads SDK's parsed keyset entry: called members only.
package com.google.android.gms.internal.ads;

public class kx {
    public final ut a;

    public kx(ut a) {
        this.a = a;
    }
}
