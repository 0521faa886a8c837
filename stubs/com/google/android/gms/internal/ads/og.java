// Stand-in for the ads SDK's audio processor: called members only.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class og {
    public static ByteBuffer a;
}
