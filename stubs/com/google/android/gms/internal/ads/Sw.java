// Stand-in for the ads SDK's background executor: called members only.
package com.google.android.gms.internal.ads;

public class Sw {
}
