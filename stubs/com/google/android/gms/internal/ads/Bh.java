// Stand-in for the ads SDK's subtitle cue: called members only.
package com.google.android.gms.internal.ads;

public class Bh {
    public final Object a, b, c, d, g, h, i, j, k, l, m, n, o;
    public final float e;

    /**
     * The int f is dropped here; the library's cue keeps every constructor argument.
     */
    public Bh(Object a, Object b, Object c, Object d, float e, int f, Object g, Object h, Object i, Object l, Object m, Object j, Object k, Object n, Object o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
