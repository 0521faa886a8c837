/*
 * Starts WallpaperDreamService with animal 5 and dusk stored, hands it a window, and draws one
 * landscape frame with the renderer of the surface view it attached.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.renderer.SurfaceHost;
import app.renderer.WallpaperRenderer;
import app.scene.AnimalRegistry;
import app.scene.SkyPalettes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shadows.ShadowGLES20Log;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDreamServiceTest {
    @Test
    public void dreamDrawsTheSceneWithTheStoredSettings() {
        WallpaperDreamService dream = Robolectric.setupService(WallpaperDreamService.class);
        // The settings are stored before the window is attached, so the renderer created then
        // reads them.
        dream.getSharedPreferences(dream.getPackageName(), 0).edit()
                .putString("animal", "5").putString("time", "dusk").commit();
        // The host's part: the dream system hands the service a window before attaching it.
        ReflectionHelpers.setField(dream, "mWindow", Robolectric.buildActivity(Activity.class).setup().get().getWindow());
        dream.onAttachedToWindow();

        // The dream's surface view must be the first child of the window's content view.
        SurfaceHost view = (SurfaceHost) ((ViewGroup) dream.getWindow().findViewById(android.R.id.content)).getChildAt(0);
        WallpaperRenderer renderer = (WallpaperRenderer) view.getRenderer();
        renderer.onSurfaceCreated(null, null);
        // Landscape, 1920 by 1080, where the wallpaper tests use portrait.
        renderer.onSurfaceChanged(null, 1920, 1080);
        renderer.onDrawFrame(null);

        assertEquals(5, AnimalRegistry.selectedSpecies);
        assertEquals(AnimalRegistry.animals[5].animations.length, renderer.animalTextures.length);
        float[] dusk = SkyPalettes.palettes[3].glowColor;
        // Dusk is palette 3; contains looks for the exact line anywhere in the log, not only the
        // last clear.
        assertTrue(ShadowGLES20Log.log.contains("clearColor " + dusk[0] + " " + dusk[1] + " " + dusk[2] + " 1.0"));
    }
}
