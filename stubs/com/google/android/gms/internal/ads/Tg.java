// Stand-in for the ads SDK's speed audio processor: called members only.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class Tg extends og {
    public float c, d;
    public ag e, f, g, h;
    public ByteBuffer k, m;
    public ShortBuffer l;
    public int b;
}
