// Stand-in for the ads SDK's database task runner: called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class jn {
    public Executor p;
}
