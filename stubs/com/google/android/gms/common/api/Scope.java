// Stand-in for Play services' OAuth scope: called members only.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(int versionCode, String uri) {
    }
}
