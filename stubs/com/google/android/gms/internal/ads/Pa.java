// Stand-in for the ads SDK's mediation adapter factory: handed to the ads service at start.
package com.google.android.gms.internal.ads;

public final class Pa {
}
