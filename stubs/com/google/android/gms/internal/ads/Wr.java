// Stand-in for the ads SDK's failure reporter: called members only.
package com.google.android.gms.internal.ads;

public class Wr {
    public void b(Object report) {
    }
}
