// Stand-in for the ads SDK's pool access record: called members only.
package com.google.android.gms.internal.ads;

public class Fr {
    public long a, c;
    public int d, e, f;
    public Er b;
}
