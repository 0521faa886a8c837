// Stand-in for the ads SDK's ad web view: called members only.
package com.google.android.gms.internal.ads;

public class ff {
    public ff v() {
        return null;
    }

    public void y3(R0.W0_2 target) {
    }
}
