// Stand-in for the ads SDK's cached loader and style resolver: called members only.
package com.google.android.gms.internal.ads;

public class mr {
    public Object r;

    public mr(Object pools, Th source, Sw executor) {
    }

    public Object S() {
        return null;
    }

    public Object C(String value) {
        return null;
    }
}
