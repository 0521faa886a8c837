// Stand-in for the ads SDK's engine callbacks: called members only.
package com.google.android.gms.internal.ads;

public interface Yd {
    void a_4();

    void b0();

    void X(int code);
}
