// Stand-in for the ads SDK's cue order: called members only.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public class z2_2 implements Comparator {
    public z2_2(int kind) {
    }

    public int compare(Object a, Object b) {
        return 0;
    }
}
