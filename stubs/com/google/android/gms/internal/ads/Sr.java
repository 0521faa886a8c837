// Stand-in for the ads SDK's report builder and event sink: called members only.
package com.google.android.gms.internal.ads;

public class Sr {
    public void A(String message) {
    }

    public void f(boolean success) {
    }

    public Object n() {
        return null;
    }

    public void Q(i7 event) {
    }
}
