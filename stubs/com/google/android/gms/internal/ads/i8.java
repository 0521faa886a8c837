// Stand-in for the ads SDK's flag switches: called members only.
package com.google.android.gms.internal.ads;

public class i8 {
    public static final u8 d = new u8(false);
}
