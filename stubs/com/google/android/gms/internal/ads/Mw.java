// Stand-in for the ads SDK's posted task: called members only.
package com.google.android.gms.internal.ads;

public class Mw implements Runnable {
    public Mw(Object owner, int kind, Object arg) {
    }

    public Mw(Object owner, Object arg, int kind, boolean marker) {
    }

    public void run() {
    }
}
