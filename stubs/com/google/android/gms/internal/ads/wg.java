// Stand-in for the ads SDK's listener executor holder: called members only.
package com.google.android.gms.internal.ads;

public class wg {
    public Vd e;
}
