// Stand-in for the ads SDK's start task run on an executor.
package adsinit;

import android.content.Context;

public final class InitializeTask implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    public InitializeTask(AdsSettingManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
