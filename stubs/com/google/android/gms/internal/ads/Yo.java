// Stand-in for the ads SDK's empty byte array: called members only.
package com.google.android.gms.internal.ads;

public class Yo {
    public static Object f;
}
