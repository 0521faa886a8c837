// Stand-in for the ads SDK's track ID generator: called members only.
package com.google.android.gms.internal.ads;

public class j3 {
    public int d;
    public String e;

    public void a() {
    }

    public void b() {
    }
}
