// Stand-in for the ads SDK's engine state: called members only.
package com.google.android.gms.internal.ads;

public class ya {
    public final Object a = new Object();
    public int g;
    public Wr e;
}
