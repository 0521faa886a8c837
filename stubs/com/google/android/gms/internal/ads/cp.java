// Stand-in for the ads SDK's callback cp: called members only.
package com.google.android.gms.internal.ads;

public class cp {
    public cp(int appId) {
    }
}
