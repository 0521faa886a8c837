// Stand-in for the ads SDK's settings manager: request settings and the one start of the ads.
package adsinit;

import android.content.Context;

import banner.RequestSettings;

import java.util.ArrayList;

public final class AdsSettingManager {
    private static final AdsSettingManager instance = new AdsSettingManager();
    public final Object lock = new Object(), settingLock = new Object();
    public boolean initializing, initialized;
    public RequestSettings requestSettings = new RequestSettings(new ArrayList());
    public AdsService service;

    public static AdsSettingManager getInstance() {
        return instance;
    }

    public void connect(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initializeNow(Context context) {
        service.listener.run();
    }
}
