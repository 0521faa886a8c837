// Stand-in for the ads SDK's video loader state: called members only.
package com.google.android.gms.internal.ads;

public class er {
    public R0.W0_2 a;
}
