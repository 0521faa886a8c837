// Stand-in for the ads SDK's message h7: called members only.
package com.google.android.gms.internal.ads;

public class h7 {
    public static AB A() {
        return new AB();
    }

    public static void x(h7 stats, boolean created) {
    }

    public static void y(h7 stats, boolean removed) {
    }

    public static void z(h7 stats, int entries) {
    }
}
