/*
 * Checks the three routes Main takes on launch, each ending with the activity finishing: the live
 * wallpaper picker with Wallpaper2 preselected, the dashboard on a television, and a toast plus
 * the general chooser when the picker cannot be opened.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void opensThePickerWithWallpaper2Preselected() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Intent fired = shadowOf(main).getNextStartedActivity();
        // The wallpaper is named through EXTRA_LIVE_WALLPAPER_COMPONENT, and only its class name
        // is compared, not its package.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, fired.getAction());
        ComponentName preselected = fired.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(Wallpaper2.class.getName(), preselected.getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void onATelevisionOpensTheDashboard() {
        // A television UI mode must skip the picker entirely.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutThePickerShowsTheToastAndOpensTheChooser() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the chooser is registered, so the picker intent fails
        // and Main must fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "chooser";
        info.activityInfo.name = "Chooser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), info);

        Main main = Robolectric.buildActivity(Main.class).setup().get();

        // The toast text is matched exactly, so any change to the string fails here.
        assertEquals("Unable to open the live wallpaper screen. Choose Stylized Animals from the list.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(main.isFinishing());
    }
}
