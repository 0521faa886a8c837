// Stand-in for the ads SDK's task stage: called members only.
package com.google.android.gms.internal.ads;

public enum Mr {
    GET_CACHE_KEY
}
