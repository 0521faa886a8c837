// Stand-in for the ads SDK's cache miss error: called members only.
package com.google.android.gms.internal.ads;

public class Hm {
}
