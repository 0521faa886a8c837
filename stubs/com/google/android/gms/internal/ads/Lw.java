// Stand-in for the ads SDK's primitive factory: called members only.
package com.google.android.gms.internal.ads;

public interface Lw {
    Object j();
}
