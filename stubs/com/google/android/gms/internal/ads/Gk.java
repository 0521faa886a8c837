// Stand-in for the ads SDK's video loader: called members only.
package com.google.android.gms.internal.ads;

public class Gk {
    public er a;
}
