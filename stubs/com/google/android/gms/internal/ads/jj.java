// Stand-in for the ads SDK's pool helper: called members only.
package com.google.android.gms.internal.ads;

public class jj {
    public jj(int kind, byte marker) {
    }
}
