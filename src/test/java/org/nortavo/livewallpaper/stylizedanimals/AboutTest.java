/*
 * Launches About through its lifecycle and requires the about_version text to read exactly
 * "Version 1.0".
 */
package org.nortavo.livewallpaper.stylizedanimals;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void showsTheVersion() {
        About a = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("Version 1.0", ((TextView) a.findViewById(R.id.about_version)).getText().toString());
    }
}
