// Stand-in for the ads SDK's message DA: called members only.
package com.google.android.gms.internal.ads;

import java.util.List;

public class DA {
    public static AB z() {
        return new AB();
    }

    public static void D(DA keyset, CA key) {
    }

    public static void E(DA keyset, int primaryId) {
    }

    public int x() {
        return 0;
    }

    public int y() {
        return 0;
    }

    public List C() {
        return null;
    }

    public CA A(int index) {
        return null;
    }
}
