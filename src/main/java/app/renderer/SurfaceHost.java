/*
 * Builds the base surface view for the dream service and adds a public preferences field, null
 * until assigned.
 */
package app.renderer;

import android.content.SharedPreferences;

import app.gl.WallpaperSurfaceView;
import org.nortavo.livewallpaper.stylizedanimals.WallpaperDreamService;

/**
 * The dream's GL view, with the preferences its renderer was set up from.
 */
public final class SurfaceHost extends WallpaperSurfaceView {
    public SharedPreferences preferences;

    public SurfaceHost(WallpaperDreamService service) {
        super(service);
    }
}
