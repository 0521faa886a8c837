// Stand-in for the consent SDK's update task: with nothing stored, consent becomes required; answers through its listeners.
package consentflow;

import android.app.Activity;

import app.ads.ViewHandler;

import consent.ConsentComponents;
import consent.ConsentManager;

import requests.RequestBuilder;

public final class ConsentUpdateTask implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdated();
    }

    private final ConsentComponents components;
    private final SuccessListener success;

    public ConsentUpdateTask(ConsentComponents components, Activity activity, RequestBuilder request, SuccessListener success, ViewHandler failure, int mode, boolean tagged) {
        this.components = components;
        this.success = success;
    }

    @Override
    public void run() {
        try {
            ConsentManager manager = components.managerFactory.create();
            // Marks consent as required with no network check, unlike the consent SDK's update
            // request, which asks its server.
            if (manager.status() == 0) {
                manager.setStatus(2);
            }
        } catch (RuntimeException e) {
            ViewHandler.logError(new U2.b_2(1, String.valueOf(e)));
            return;
        }
        success.onConsentInfoUpdated();
    }
}
