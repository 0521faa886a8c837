// Stand-in for the ads SDK's page load listener: called members only.
package com.google.android.gms.internal.ads;

public interface uf {
    void u(String description, int errorCode, String failingUrl, boolean success);
}
