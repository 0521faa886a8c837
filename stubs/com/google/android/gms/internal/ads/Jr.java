// Stand-in for the ads SDK's task chain: called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Jr implements h2.a_2 {
    public Jr c() {
        return null;
    }

    public Jr b(Jr parent, Mr stage) {
        return null;
    }

    public Jr o(Ka task) {
        return null;
    }

    public Jr a() {
        return null;
    }

    public void a(Runnable listener, Executor executor) {
    }
}
