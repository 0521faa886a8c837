// Stand-in for the ads SDK's start listener: marks the ads started.
package adsinit;

public final class InitListener implements Runnable {
    private final AdsSettingManager manager;

    public InitListener(int mode, AdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
