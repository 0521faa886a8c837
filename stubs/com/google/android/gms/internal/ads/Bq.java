// Stand-in for the ads SDK's callback Bq: called members only.
package com.google.android.gms.internal.ads;

public class Bq {
    public Bq(Object a, Object b) {
    }
}
