// Stand-in for the ads SDK's registry initialiser: called members only.
package com.google.android.gms.internal.ads;

public class sx {
    public static int a;
}
