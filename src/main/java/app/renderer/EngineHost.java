/*
 * Listens for preference changes on the wallpaper engine and reapplies the preferences through
 * applySettings. Changes that arrive before a renderer exists are skipped, since nothing would
 * receive them.
 */
package app.renderer;

import android.content.SharedPreferences;

import app.gl.BaseWallpaperEngine;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;

/**
 * The wallpaper's engine. A setting changed while it runs reaches the renderer the same way
 * onCreate applies the stored ones.
 */
public final class EngineHost extends BaseWallpaperEngine {
    public EngineHost(Wallpaper2 wallpaper) {
        super(wallpaper);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (this.renderer != null) {
            applySettings(preferences);
        }
    }
}
