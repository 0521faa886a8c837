// Stand-in for the ads SDK's tag parameters: called members only.
package com.google.android.gms.internal.ads;

public class nz {
    public nz(Integer keySize, Integer tagSize, Hx variant) {
    }
}
