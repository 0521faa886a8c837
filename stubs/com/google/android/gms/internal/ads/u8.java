// Stand-in for the ads SDK's flag switch: called members only.
package com.google.android.gms.internal.ads;

public class u8 {
    public static final u8 a = new u8(false);
    private final Object value;

    public u8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
