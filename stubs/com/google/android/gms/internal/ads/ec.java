// Stand-in for the ads SDK's ad request: called members only.
package com.google.android.gms.internal.ads;

public class ec {
}
