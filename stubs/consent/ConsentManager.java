// Stand-in for the consent SDK's consent information. Status 0 unknown, 1 not required, 2 required, 3 obtained.
package consent;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentComponents components, store;

    ConsentManager(ConsentComponents components) {
        this.components = store = components;
    }

    public int status() {
        return store.preferences.getInt("consent_status", 0);
    }

    public void setStatus(int status) {
        store.preferences.edit().putInt("consent_status", status).apply();
    }

    public boolean canRequestAds() {
        int status = status();
        return status == 1 || status == 3;
    }
}
