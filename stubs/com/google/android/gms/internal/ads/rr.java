// Stand-in for the ads SDK's entry pool: called members only.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class rr {
    public LinkedList a;
    public int b;
    public Fr d;

    public rr(int size, int timeout) {
    }

    public void a() {
    }
}
