// Stand-in for the ads SDK's switches that pick the thread the ads start on.
package com.google.android.gms.internal.ads;

public final class l8 {
    public static final l8 a = new l8(false), b = new l8(false);
    private final Object value;

    private l8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
