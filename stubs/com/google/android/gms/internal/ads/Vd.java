// Stand-in for the ads SDK's executor: called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Vd implements Executor {
    public void execute(Runnable task) {
        task.run();
    }

    public h2.a_2 a(Runnable task) {
        execute(task);
        return null;
    }
}
