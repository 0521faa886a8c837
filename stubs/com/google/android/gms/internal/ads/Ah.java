// Stand-in for the ads SDK's request component: called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ah {
    public Jr i, c;
    public Executor j;
    public Sr f;
}
