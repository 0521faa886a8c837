// Stand-in for the ads SDK's key status and variant constants: called members only.
package com.google.android.gms.internal.ads;

public class ix {
    public static final ix q = new ix(), r = new ix(), s = new ix(), t = new ix(), u = new ix(), v = new ix();
}
