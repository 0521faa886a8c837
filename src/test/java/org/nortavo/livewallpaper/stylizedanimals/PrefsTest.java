/*
 * Launches Prefs and follows it through its preference list, its banner ad with the consent step,
 * and the animal picker that stores its choice.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.ads.PrefsAdChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    @Test
    public void showsPreferencesStoresAnimalAndRunsConsentToBanner() {
        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every listed key must resolve to a preference; the order here need not match the screen.
        for (String key : "time camera_mode timeformat color_mode speed limitfps animal random blurred_lock vignette clock font double_tap".split(" ")) {
            assertNotNull(key, prefs.findPreference(key));
        }
        // The banner must be the first child of ad_container and at least 50 tall.
        assertSame(prefs.adView, ((android.view.ViewGroup) prefs.findViewById(R.id.ad_container)).getChildAt(0));
        assertTrue(prefs.adView.size.height >= 50);

        // Nothing stored: the update makes consent required, the form asks, and the answer starts the ads.
        assertFalse(prefs.adsInitialized.get());
        // After pressing the consent form's positive button and idling the main looper, an ad
        // event must log the loaded message exactly once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        new PrefsAdChecker(prefs).onAdEvent(null);
        assertEquals(1, ShadowLog.getLogsForTag("PrefsWithAds").stream().filter(l -> l.msg.equals("Ad loaded. The banner is collapsible.")).count());

        ListView list = prefs.getListView();
        // Row 0 of the preference list must open the animal choices, since the pick below is
        // stored under animal.
        list.performItemClick(null, 0, 0);
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        View row = choices.getAdapter().getView(3, null, choices);
        // Row 3 must show an icon, and the choice is stored as the string "3", not as an int.
        assertNotNull(((ImageView) row.findViewById(R.id.imagelistpreference_icon)).getDrawable());
        choices.performItemClick(null, 3, 3);
        assertEquals("3", prefs.getSharedPreferences(prefs.getPackageName(), Context.MODE_PRIVATE).getString("animal", null));
    }
}
