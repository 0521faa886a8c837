// Stand-in for the ads SDK's entry statistics: called members only.
package com.google.android.gms.internal.ads;

public class Er implements Cloneable {
    public boolean o;
    public int p;

    public Er clone() {
        return null;
    }
}
