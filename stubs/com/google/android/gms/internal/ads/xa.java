// Stand-in for the ads SDK's javascript engine: called members only.
package com.google.android.gms.internal.ads;

public class xa {
    public void r() {
    }
}
