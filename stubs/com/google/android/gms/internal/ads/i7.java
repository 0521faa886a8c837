// Stand-in for the ads SDK's message i7: called members only.
package com.google.android.gms.internal.ads;

public class i7 {
    public static AB x() {
        return new AB();
    }

    public static void y(i7 event, c7 poolEvent) {
    }
}
