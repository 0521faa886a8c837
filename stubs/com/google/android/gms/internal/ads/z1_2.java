// Stand-in for the ads SDK's key ID strategy: called members only.
package com.google.android.gms.internal.ads;

public class z1_2 {
    public static final z1_2 x = new z1_2();
}
