// Stand-in for the ads SDK's settable future: called members only.
package com.google.android.gms.internal.ads;

public class Xd {
    public h2.a_2 o;
}
