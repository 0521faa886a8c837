// Stand-in for the ads SDK's primitive wrapper: called members only.
package com.google.android.gms.internal.ads;

public class bz {
    public Class a() {
        return null;
    }

    public Object b(Object primitiveSet) {
        return null;
    }
}
