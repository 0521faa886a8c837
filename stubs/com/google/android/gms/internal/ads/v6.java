// Stand-in for the ads SDK's app set ID client: called members only.
package com.google.android.gms.internal.ads;

public class v6 {
    public void f(R0.Y0_2 request, String id, cp params, b5 callback) {
    }
}
