// Stand-in for the ads SDK's pending load: called members only.
package com.google.android.gms.internal.ads;

public class x6 {
}
