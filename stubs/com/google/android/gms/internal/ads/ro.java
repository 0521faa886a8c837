// Stand-in for the ads SDK's callback ro: called members only.
package com.google.android.gms.internal.ads;

public class ro {
    public ro(int code, String message) {
    }
}
