// Stand-in for the ads SDK's AES-GCM key: called members only.
package com.google.android.gms.internal.ads;

public class Jx {
    public Jx(Mx parameters, uq material, eB prefix, Integer id) {
    }
}
