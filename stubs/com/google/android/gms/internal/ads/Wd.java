// Stand-in for the ads SDK's shared executors: called members only.
package com.google.android.gms.internal.ads;

public class Wd {
    public static final Vd a = new Vd(), f = new Vd();
}
