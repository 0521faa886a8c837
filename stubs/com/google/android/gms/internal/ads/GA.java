// Stand-in for the ads SDK's message GA: called members only.
package com.google.android.gms.internal.ads;

public class GA {
    public static AB x() {
        return new AB();
    }

    public static void A(GA info, String typeUrl) {
    }

    public static void B(GA info, int status) {
    }

    public static void z(GA info, QA prefix) {
    }

    public static void y(GA info, int id) {
    }
}
