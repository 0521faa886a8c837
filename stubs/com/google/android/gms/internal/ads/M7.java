// Stand-in for the ads SDK's flag table: the flag keys read by the app and the flag loading.
package com.google.android.gms.internal.ads;

import adsinit.AdsFlags;

import android.content.Context;

public final class M7 {
    public static final H7 W5 = new H7(), P3 = new H7(), za = new H7();

    /** Loads the flag defaults; off unless set. */
    public static void a(Context context) {
        AdsFlags.instance.flags.putIfAbsent(za, Boolean.FALSE);
    }
}
