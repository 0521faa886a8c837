// Stand-in for the ads SDK's pool key: called members only.
package com.google.android.gms.internal.ads;

public class xr {
}
