// Stand-in for the ads SDK's comparator: called members only.
package com.google.android.gms.internal.ads;

public class Jt {
    public Jt(int kind, Object owner) {
    }
}
