/*
 * Launches DashboardActivity and checks three things: the what's-new button is hidden, each of
 * three buttons fires ACTION_VIEW with its url, and system-bar insets become the first container's
 * padding.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Test
    public void buttonsOpenTheirPagesWhatsNewIsHiddenAndInsetsPad() {
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.whats_new_button).getVisibility());
        String[] urls = a.getResources().getStringArray(R.array.dashboard_urls);
        int[] ids = {R.id.learn_more_button, R.id.account_button, R.id.privacy_button};
        // Buttons and dashboard_urls are paired by index, so the array needs at least three
        // entries.
        for (int i = 0; i < 3; i++) {
            a.findViewById(ids[i]).performClick();
            Intent fired = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, fired.getAction());
            assertEquals(urls[i], fired.getDataString());
        }
        View c = a.findViewById(R.id.first_container);
        // The insets are left 1, top 2, right 3, bottom 4, and the container must take only top 2
        // and bottom 4 as padding.
        c.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(2, c.getPaddingTop());
        assertEquals(4, c.getPaddingBottom());
    }
}
