// Stand-in for the ads SDK's value type W7: called members only.
package com.google.android.gms.internal.ads;

public class W7 {
}
