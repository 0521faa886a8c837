// Stand-in for the ads SDK's callback b_2: called members only.
package com.google.android.gms.internal.ads;

public class b_2 {
    public b_2(int kind) {
    }
}
