// Stand-in for the ads SDK's wrapped primitive type: called members only.
package com.google.android.gms.internal.ads;

public class dx {
}
