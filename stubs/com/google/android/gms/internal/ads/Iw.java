// Stand-in for the ads SDK's future adapter: called members only.
package com.google.android.gms.internal.ads;

public class Iw {
    public static h2.a_2 r(Object future) {
        return null;
    }
}
