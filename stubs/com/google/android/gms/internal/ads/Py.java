// Stand-in for the ads SDK's key serialization registry: called members only.
package com.google.android.gms.internal.ads;

public class Py {
    public static final Py b = new Py();

    public Object c(ut key) {
        return null;
    }
}
