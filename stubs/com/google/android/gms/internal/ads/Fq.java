// Stand-in for the ads SDK's future callback: called members only.
package com.google.android.gms.internal.ads;

public interface Fq {
    void A(Throwable error);

    void o(Object result);
}
