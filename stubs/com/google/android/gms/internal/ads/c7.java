// Stand-in for the ads SDK's message c7: called members only.
package com.google.android.gms.internal.ads;

public class c7 {
    public static AB A() {
        return new AB();
    }

    public static void x(c7 poolEvent) {
    }

    public static void z(c7 poolEvent, h7 stats) {
    }
}
