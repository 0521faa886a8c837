// Stand-in for the ads SDK's serialized key: called members only.
package com.google.android.gms.internal.ads;

public class cz {
    public Object a, c, d, e;
    public Integer f;
}
