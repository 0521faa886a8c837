// Stand-in for the ads SDK's primary primitive entry: called members only.
package com.google.android.gms.internal.ads;

public class az {
}
