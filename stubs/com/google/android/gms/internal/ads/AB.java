// Stand-in for the ads SDK's message builder: called members only.
package com.google.android.gms.internal.ads;

public class AB {
    public Object p;

    public void d() {
    }

    public Object b() {
        return p;
    }
}
