// Stand-in for the ads SDK's pool statistics flags: called members only.
package com.google.android.gms.internal.ads;

public class sr implements Cloneable {
    public boolean o, p;

    public sr clone() {
        return null;
    }
}
