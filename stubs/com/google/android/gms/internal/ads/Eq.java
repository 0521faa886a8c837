// Stand-in for the ads SDK's request options: called members only.
package com.google.android.gms.internal.ads;

public class Eq {
}
