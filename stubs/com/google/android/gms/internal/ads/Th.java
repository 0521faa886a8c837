// Stand-in for the ads SDK's request component source: called members only.
package com.google.android.gms.internal.ads;

public class Th {
    public Ah d() {
        return null;
    }
}
