// Stand-in for the ads SDK's request loader: called members only.
package com.google.android.gms.internal.ads;

public interface Hr {
    h2.a_2 g(ec request, Eq options);
}
