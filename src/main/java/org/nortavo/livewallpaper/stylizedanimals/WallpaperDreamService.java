/*
 * Screensaver that, once attached to its window, turns non-interactive and fullscreen. It shows a
 * new SurfaceHost as its whole content, with the system bars dimmed to low profile.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import app.renderer.SurfaceHost;

import android.service.dreams.DreamService;
import android.view.View;

public class WallpaperDreamService extends DreamService {
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setInteractive(false);
        setFullscreen(true);
        SurfaceHost surfaceHost = new SurfaceHost(this);
        surfaceHost.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(surfaceHost);
    }
}
