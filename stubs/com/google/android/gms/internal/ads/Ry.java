// Stand-in for the ads SDK's output prefixes: called members only.
package com.google.android.gms.internal.ads;

public class Ry {
    public static eB a;

    public static eB a(Integer id) {
        return null;
    }

    public static eB b(Integer id) {
        return null;
    }
}
