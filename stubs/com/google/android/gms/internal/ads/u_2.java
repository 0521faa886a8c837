// Stand-in for the ads SDK's media format builder: called members only.
package com.google.android.gms.internal.ads;

public class u_2 {
    public String a;
    public int d, e, E;
    public Object o;

    public void c(String mimeType) {
    }
}
