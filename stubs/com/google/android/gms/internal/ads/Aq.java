// Stand-in for the ads SDK's callback Aq: called members only.
package com.google.android.gms.internal.ads;

public class Aq {
    public Aq(mr loader, int kind) {
    }
}
