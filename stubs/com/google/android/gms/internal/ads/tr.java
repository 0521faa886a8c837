// Stand-in for the ads SDK's pool statistics: called members only.
package com.google.android.gms.internal.ads;

public class tr {
    public final sr a = new sr();
    public int b, c, d, e, f;
}
