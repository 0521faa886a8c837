// Stand-in for the ads SDK's result future: called members only.
package com.google.android.gms.internal.ads;

public class A6 extends Xd {
    public void d() {
    }

    public void c(ro error) {
    }
}
