// Stand-in for the ads SDK's tag parameters variant: called members only.
package com.google.android.gms.internal.ads;

public class Hx {
    public static final Hx y = new Hx();
}
