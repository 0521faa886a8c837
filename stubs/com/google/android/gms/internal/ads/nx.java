// Stand-in for the ads SDK's key parameters: called members only.
package com.google.android.gms.internal.ads;

public class nx {
    public boolean a() {
        return false;
    }
}
