// Stand-in for the ads SDK's message HA: called members only.
package com.google.android.gms.internal.ads;

public class HA {
    public static AB x() {
        return new AB();
    }

    public static void z(HA info, int primaryId) {
    }

    public static void y(HA info, GA keyInfo) {
    }
}
