/*
 * Preferences screen for the wallpaper that also hosts a banner ad and runs consent and ad-SDK
 * start-up. onCreate hands first to setupAds, which calls the superclass onCreate, sizes and
 * attaches the banner, posts a consent update, and calls initializeAds if ads may already be
 * requested. initializeAds runs at most once: it swaps in request settings, starts SDK
 * initialization unless that is under way or done, and loads the banner. The static getters turn
 * the stored string preferences into the integer modes.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import consentflow.ConsentRequestBuilder;
import consentflow.ConsentUpdateTask;

import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;
import banner.RequestSettings;

import adsinit.AdsFlags;
import adsinit.AdsSettingManager;
import adsinit.InitListener;
import adsinit.InitializeTask;

import adutil.AdExecutors;
import adutil.AdLog;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads.BannerLoadCallback;
import app.ads.ObjectHolder;
import app.ads.ViewHandler;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.l8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import requests.RequestBuilder;

import support.CallbackBuilder;

import consent.ConsentComponents;
import consent.ConsentExecutor;
import consent.ConsentManager;
import consent.ConsentManagerFactory;

@SuppressLint("ExportedPreferenceActivity")
public class Prefs extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_VALUE;
    public ConsentManager consentInformation;
    public BannerView adView;
    /**
     * Set by the first initializeAds call; every later call returns at once.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setupAds performs super.onCreate itself, so calling it first keeps the superclass set-up
        // ahead of the preference calls below.
        setupAds(savedInstanceState);
        // Preferences live in the file with this name instead of the default file, so readers
        // elsewhere must open the same name.
        getPreferenceManager().setSharedPreferencesName("org.nortavo.livewallpaper.stylizedanimals");
        addPreferencesFromResource(R.xml.prefs);
        // Registered here and unregistered in onDestroy; the callback itself does nothing.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }

    /**
     * Maps the "time" preference as auto 1, night 2, dawn 3, day 4, dusk 5; a missing key reads as
     * "auto", and any unknown value also gives 1.
     */
    public static int getTimeMode(SharedPreferences sp) {
        String s = sp.getString("time", "auto");
        if(s.equals("auto")) {
            return 1;
        }
        if(s.equals("day")) {
            return 4;
        }
        if(s.equals("dusk")) {
            return 5;
        }
        if(s.equals("dawn")) {
            return 3;
        }
        if(s.equals("night")) {
            return 2;
        }
        return 1;
    }

    /**
     * Maps "camera_mode" as rotating 1 and fixed 3; the default "random" and any other value give
     * 2.
     */
    public static int getCameraMode(SharedPreferences sp) {
        String s = sp.getString("camera_mode", "random");
        switch (s) {
            case "rotating":
                return 1;
            case "fixed":
                return 3;
        }
        return 2;
    }

    /**
     * Returns 2 for "24", which is also the default when the key is unset, and 1 for any other
     * value.
     */
    public static int getTimeFormat(SharedPreferences sp) {
        String s = sp.getString("timeformat", "24");
        return s.equals("24") ? 2 : 1;
    }

    public static void getColorMode(SharedPreferences sp) {
        sp.getString("color_mode", "normal").getClass();
    }

    public final void setupAds(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prefs_with_ads);

        LinearLayout bannerAdContainer = findViewById(R.id.ad_container);
        if (bannerAdContainer != null) {
            adView = new BannerView(this);

            // Ad width in dp, taken from the current window bounds where available.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Starts from the display width; on API 30 and up the current window bounds replace
            // it, so a split-screen window gets a narrower banner, while density still comes from
            // the display metrics.
            float screenWidthPixels = displayMetrics.widthPixels;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                screenWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
            }

            float density = displayMetrics.density;
            // Converts to dp and truncates, e.g. 1080 px at density 2.625 gives 411.
            int adWidth = (int) (screenWidthPixels / density);

            BannerSize adSize;

            DisplayMetrics screenMetrics;
            Resources appResources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            int screenHeightDp = -1;

            // The height in dp comes from the application's resources; if the resources, metrics
            // or configuration are null, it stays -1 and the size falls back to
            // BannerSize.INVALID.
            if (appResources != null && (screenMetrics = appResources.getDisplayMetrics()) != null && appResources.getConfiguration() != null) {
                screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            }

            if (screenHeightDp == -1) {
                adSize = BannerSize.INVALID;
            } else {
                // The height may take at most 15% of the screen height and never more than 90dp.
                int maxBannerHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));

                // Height of the standard banner that fits the width, scaled to it.
                int standardBannerHeight;
                // Width bands: above 655dp scales the 728x90 banner, 633 to 655 is fixed at 81,
                // 527 to 632 scales 468x60, 433 to 526 is fixed at 68, and anything smaller scales
                // 320x50; e.g. 411dp gives round(64.2) = 64, and on an 891dp-tall screen the cap
                // is min(90, round(133.65)) = 90, so 64 stays.
                if (adWidth > 655) {
                    standardBannerHeight = Math.round((adWidth / 728.0f) * 90.0f);
                } else if (adWidth > 632) {
                    standardBannerHeight = 81;
                } else if (adWidth > 526) {
                    standardBannerHeight = Math.round((adWidth / 468.0f) * 60.0f);
                } else if (adWidth > 432) {
                    standardBannerHeight = 68;
                } else {
                    standardBannerHeight = Math.round((adWidth / 320.0f) * 50.0f);
                }

                // Never lower than 50dp.
                int adaptiveBannerHeight = Math.max(Math.min(standardBannerHeight, maxBannerHeight), 50);

                // At 800dp wide the scaled round(98.9) = 99 is cut to the height cap, and a cap
                // below 50 is lifted back to 50 by the floor.
                adSize = new BannerSize(adWidth, adaptiveBannerHeight);
            }

            // Apply the final size
            adSize.adaptive = true;
            adView.setAdSize(adSize);

            // Full width, height wraps the ad.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adView.setLayoutParams(layoutParams);

            Log.d("PrefsWithAds", "Using LIVE ad unit ID");
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // LIVE banner id

            bannerAdContainer.addView(adView);

            adView.setAdListener(new BannerLoadCallback(this));
        }

        // These debug settings with one test device id go only into the consent request;
        // initializeAds registers the same id separately for ad requests.
        CallbackBuilder debugSettingsBuilder = new CallbackBuilder(this);
        ((ArrayList) debugSettingsBuilder.testDeviceIds).add("3BA962145AAEBB5C1ADEB933E72C1B8E");
        j0_2 debugSettings = debugSettingsBuilder.build();
        ConsentRequestBuilder request = new ConsentRequestBuilder();
        request.debugSettings = debugSettings;
        RequestBuilder consentParameters = new RequestBuilder(request);
        consentInformation = (ConsentManager) ((ConsentManagerFactory) ConsentComponents.get(this).managerFactory).create();

        boolean updateRequested;
        // updateRequested is read under the manager's lock; before any update has been requested,
        // the logged status is 0 rather than the stored consent_status.
        synchronized (consentInformation.lock) {
            updateRequested = consentInformation.updateRequested;
        }
        Log.d("PrefsWithAds", "consentInformation.getConsentStatus(): "
                + (!updateRequested ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)));

        ObjectHolder successListener = new ObjectHolder(this);
        ViewHandler failureHandler = new ViewHandler(0);

        // Request a consent information update on the consent executor.
        synchronized (consentInformation.lock) {
            // Marks the update as requested before posting the task, so later status reads use the
            // stored value.
            consentInformation.updateRequested = true;
        }
        ConsentComponents components = consentInformation.components;
        components.getClass();
        // The task carries this activity, the request parameters and both listeners, and is handed
        // to the consent executor instead of running inline.
        ConsentUpdateTask updateTask = new ConsentUpdateTask(components, this, consentParameters, successListener, failureHandler, 3, false);
        ((ConsentExecutor) components.executor).execute(updateTask);

        Log.d("PrefsWithAds", "consentInformation.canRequestAds(): " + consentInformation.canRequestAds());

        // This check runs right after the task is posted, so it reflects consent already stored;
        // when it is false, initializeAds is not called here.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }
    }

    public final void initializeAds() {
        // getAndSet lets only one caller through even when several call at once; any later call
        // returns before touching settings or loading the banner.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        ArrayList<String> testDeviceIds = new ArrayList<>();

        List<String> testDeviceIdList = Arrays.asList(new String[]{"3BA962145AAEBB5C1ADEB933E72C1B8E"});
        testDeviceIds.clear();
        if (testDeviceIdList != null) {
            testDeviceIds.addAll(testDeviceIdList);
        }

        RequestSettings requestSettings = new RequestSettings(testDeviceIds);
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        // The new settings replace the old ones under settingLock, the same lock held during
        // initialization below.
        synchronized (settingManager.settingLock) {
            RequestSettings previousSettings = settingManager.requestSettings;
            settingManager.requestSettings = requestSettings;
            if (settingManager.service != null) {
                previousSettings.getClass();
            }
        }

        AdsSettingManager instance = AdsSettingManager.getInstance();
        // Start the initialization only once; the banner is loaded either way.
        initialization:
        {
            // The initializing and initialized checks and the set happen under one lock, so only
            // one caller starts initialization; others break straight to the banner load.
            synchronized (instance.lock) {
                if (instance.initializing) {
                    break initialization;
                }

                if (instance.initialized) {
                    break initialization;
                }
                instance.initializing = true;
            }

            synchronized (instance.settingLock) {
                try {
                    // A RemoteException from connecting or registering is logged, and set-up goes
                    // on to the thread choice below.
                    instance.connect(this);
                    instance.service.registerInitListener(new InitListener(0, instance));
                    instance.service.setAdapterFactory(new Pa());
                    instance.requestSettings.getClass();
                    instance.requestSettings.getClass();
                } catch (RemoteException ex) {
                    AdLog.error("MobileAdsSettingManager initialization failed", ex);
                }

                M7.a(this);

                // Flags read here choose where initialization runs: the background executor first,
                // then the secondary executor, otherwise the calling thread while it holds
                // settingLock.
                if (((Boolean) l8.a.p()).booleanValue() && ((Boolean) AdsFlags.instance.flags.get(M7.za)).booleanValue()) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.background.execute(new InitializeTask(instance, this, 0));
                } else if (((Boolean) l8.b.p()).booleanValue() && ((Boolean) AdsFlags.instance.flags.get(M7.za)).booleanValue()) {
                    AdExecutors.secondary.execute(new InitializeTask(instance, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    instance.initializeNow(this);
                }
            }
        }

        // The request extras carry collapsible set to bottom.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        RequestBuilder requestBuilder = new RequestBuilder(4);

        requestBuilder.putExtras(extras);

        BannerRequest adRequest = new BannerRequest(requestBuilder);

        // The banner loads whether initialization started just now, earlier, or is still running.
        adView.load(adRequest);
    }
}
