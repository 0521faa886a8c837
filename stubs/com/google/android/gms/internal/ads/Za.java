// Stand-in for the ads SDK's value type Za: called members only.
package com.google.android.gms.internal.ads;

public class Za {
}
