// Stand-in for the ads SDK's message CA: called members only.
package com.google.android.gms.internal.ads;

public class CA {
    public static AB z() {
        return new AB();
    }

    /**
     * The setters store nothing here, and the getters below return fixed defaults; the real
     * message keeps each field that is set.
     */
    public static void B(CA key, wA data) {
    }

    public static void G(CA key, int status) {
    }

    public static void C(CA key, int id) {
    }

    public static void D(CA key, Object prefix) {
    }

    public int F() {
        return 0;
    }

    public boolean E() {
        return false;
    }

    public QA A() {
        return null;
    }

    public int x() {
        return 0;
    }

    public wA y() {
        return null;
    }
}
