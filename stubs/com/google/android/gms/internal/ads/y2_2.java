// Stand-in for the ads SDK's timed cue: called members only.
package com.google.android.gms.internal.ads;

public class y2_2 {
    public Bh a;
    public long b, c;
}
