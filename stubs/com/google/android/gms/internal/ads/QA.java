// Stand-in for the ads SDK's key output prefix type: called members only.
package com.google.android.gms.internal.ads;

public enum QA {
    UNKNOWN_PREFIX
}
