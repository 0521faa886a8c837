package app.ads;

import android.util.Log;

import consentflow.ConsentForm;

import org.nortavo.livewallpaper.stylizedanimals.Prefs;

public final class PrefsAdChecker implements ConsentForm.DismissListener {

    public final Prefs prefs;

    public PrefsAdChecker(Prefs prefs) {
        this.prefs = prefs;
    }

    /**
     * A null error is not logged but still reaches the consent check. Ads start only when
     * consentInformation.canRequestAds() is true, error or not.
     */
    @Override
    public final void onAdEvent(U2.b_2 error) {
        if (error != null)
            Log.w("PrefsWithAds", error.a + ": " + error.b);
        if (prefs.consentInformation.canRequestAds())
            prefs.initializeAds();
    }
}
