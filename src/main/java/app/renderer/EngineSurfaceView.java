/*
 * Supplies the base view with a new WallpaperRenderer on each getRendererInstance call, passing
 * the wallpaper as both constructor arguments.
 */
package app.renderer;

import app.gl.RenderSurfaceView;
import app.gl.SceneRenderer;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;

/**
 * The engine's GL view; its renderer is the WallpaperRenderer.
 */
public final class EngineSurfaceView extends RenderSurfaceView {
    public EngineSurfaceView(Wallpaper2 wallpaper) {
        super(wallpaper);
    }

    @Override
    public final SceneRenderer getRendererInstance() {
        return new WallpaperRenderer(this.wallpaper, this.wallpaper);
    }
}
