// Stand-in for the ads SDK's audio format: called members only.
package com.google.android.gms.internal.ads;

public class ag {
    public static ag e;
}
