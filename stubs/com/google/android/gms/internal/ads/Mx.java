// Stand-in for the ads SDK's AES-GCM parameters: called members only.
package com.google.android.gms.internal.ads;

public class Mx {
    public int a;
    public ix b;

    public boolean a() {
        return false;
    }
}
