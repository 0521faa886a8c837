// Stand-in for the ads SDK's message wA: called members only.
package com.google.android.gms.internal.ads;

public class wA {
    public static AB x() {
        return new AB();
    }

    public static void D(wA data, Object typeUrl) {
    }

    public static void E(wA data, Object value) {
    }

    public static void C(wA data, Object material) {
    }

    public int y() {
        return 0;
    }

    public String B() {
        return null;
    }
}
