// Stand-in for the ads SDK's key and future helpers: called members only.
package com.google.android.gms.internal.ads;

public class ut {
    public static h2.a_2 h0(Object value) {
        return null;
    }

    public static h2.a_2 n0(h2.a_2 future, Object function, Object executor) {
        return null;
    }

    public static h2.a_2 p0(h2.a_2 future, Object function, Object executor) {
        return null;
    }

    public static h2.a_2 X(h2.a_2 future, Class type, Object fallback, Object executor) {
        return null;
    }
}
