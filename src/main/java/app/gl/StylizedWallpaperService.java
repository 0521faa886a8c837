/*
 * Abstract wallpaper service that also implements RendererConfig; it declares only a zero
 * constant.
 */
package app.gl;

import android.service.wallpaper.WallpaperService;

public abstract class StylizedWallpaperService extends WallpaperService implements RendererConfig {
    public static final int DEFAULT_VALUE = 0;
}
