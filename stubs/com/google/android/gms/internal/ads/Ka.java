// Stand-in for the ads SDK's callback Ka: called members only.
package com.google.android.gms.internal.ads;

public class Ka {
    public Ka(Object owner, int kind, Object arg) {
    }
}
