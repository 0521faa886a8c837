// Stand-in for the ads SDK's callback b5: called members only.
package com.google.android.gms.internal.ads;

public class b5 {
    public b5(int kind, Object owner) {
    }
}
