// Stand-in for the ads SDK's keyset builder entry: called members only.
package com.google.android.gms.internal.ads;

public class jx {
    public final nx b;
    public z1_2 c;
    public boolean a;

    public jx(nx b) {
        this.b = b;
    }
}
