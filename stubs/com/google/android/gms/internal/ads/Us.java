// Stand-in for the ads SDK's checks: called members only.
package com.google.android.gms.internal.ads;

public class Us {
    public static void X(boolean condition) {
    }

    public static void b0(String message, boolean condition) {
    }
}
