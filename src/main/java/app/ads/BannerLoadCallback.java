/*
 * Logs, under the PrefsWithAds tag, whether the banner on the Prefs screen's ad view is
 * collapsible, by asking the remote delegate held in that view's client.
 */
package app.ads;

import R0.C0_2;
import R0.K_2;

import V0.h_2;

import android.os.RemoteException;
import android.util.Log;

import org.nortavo.livewallpaper.stylizedanimals.Prefs;

public final class BannerLoadCallback extends L0.b_2 {
    public final Prefs prefs;

    public BannerLoadCallback(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override // L0.b_2
    public final void h() {
        C0_2 client = this.prefs.adView.o;
        // Stays false, so the log says "not collapsible", when the delegate is null or the remote
        // call throws RemoteException.
        boolean isCollapsible = false;
        try {
            K_2 delegate = (K_2) client.i;
            if (delegate != null) {
                isCollapsible = delegate.u1();
            }
        } catch (RemoteException e) {
            h_2.k("#007 Could not call remote method.", e);
        }
        Log.i("PrefsWithAds", "Ad loaded. The banner is " + (isCollapsible ? "" : "not ") + "collapsible.");
    }
}
