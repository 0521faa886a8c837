// Stand-in for the ads SDK's keyset annotations: called members only.
package com.google.android.gms.internal.ads;

public class Hy {
    public static final Hy b = new Hy();
}
