package app.ads;

import consentflow.ConsentForm;
import consentflow.ConsentUpdateTask;

import org.nortavo.livewallpaper.stylizedanimals.Prefs;

/**
 * Holds one reference that may be null and is never reassigned. As the consent update's success
 * listener it holds the Prefs screen, shows the consent form and hands its result to PrefsAdChecker.
 */
public final class ObjectHolder implements ConsentUpdateTask.SuccessListener {

    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    @Override
    public void onConsentInfoUpdated() {
        Prefs prefs = (Prefs) value;
        ConsentForm.showIfRequired(prefs, new PrefsAdChecker(prefs));
    }
}
