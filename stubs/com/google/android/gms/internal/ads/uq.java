// Stand-in for the ads SDK's key material: called members only.
package com.google.android.gms.internal.ads;

public class uq {
    public Object p;
}
