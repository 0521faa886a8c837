// Stand-in for the ads SDK's byte sequence: called members only.
package com.google.android.gms.internal.ads;

public class eB {
    public byte[] a;
}
