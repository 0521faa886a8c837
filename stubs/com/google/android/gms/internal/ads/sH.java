// Stand-in for the ads SDK's cue reorder queue: called members only.
package com.google.android.gms.internal.ads;

public class sH {
    public sH(Jt comparator) {
    }
}
