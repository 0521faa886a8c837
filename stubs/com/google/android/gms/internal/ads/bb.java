// Stand-in for the ads SDK's value type bb: called members only.
package com.google.android.gms.internal.ads;

public class bb {
}
