// Stand-in for the ads SDK's value type Ya: called members only.
package com.google.android.gms.internal.ads;

public class Ya {
}
