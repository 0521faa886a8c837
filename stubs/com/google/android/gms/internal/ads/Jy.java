// Stand-in for the ads SDK's key creation registry: called members only.
package com.google.android.gms.internal.ads;

public class Jy {
    public static final Jy b = new Jy();

    public ut a(nx parameters, Integer id) {
        return null;
    }
}
