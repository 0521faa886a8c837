/*
 * Dream-service GL view that requests an 8-bit RGB, 16-bit depth, multisampled EGL config and
 * builds its renderer once in the constructor. It reads the same keys with the same defaults as
 * BaseWallpaperEngine.applySettings, apart from double_tap. It registers no preference listener,
 * so later changes to the settings do not reach this renderer. surfaceChanged records the surface
 * size for getSurfaceWidth and getSurfaceHeight, and redraw callbacks pass through redrawQueue.
 */
package app.gl;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import app.time.FrameTimer;
import app.renderer.SurfaceHost;
import app.renderer.WallpaperRenderer;
import app.scene.AnimalRegistry;
import org.nortavo.livewallpaper.stylizedanimals.Prefs;
import org.nortavo.livewallpaper.stylizedanimals.WallpaperDreamService;

/**
 * GL surface for the dream service. It builds a WallpaperRenderer from the shared preferences before
 * handing it to GLSurfaceView.
 */
public abstract class WallpaperSurfaceView extends GLSurfaceView implements RendererConfig {
    public final WallpaperRenderer wallpaperRenderer;
    public final RunnableQueue redrawQueue;
    public final SharedPreferences sharedPreferences;
    public int surfaceHeight;
    public int surfaceWidth;

    public WallpaperSurfaceView(WallpaperDreamService service) {
        super(service);
        this.redrawQueue = new RunnableQueue(0);
        // GLSurfaceView requires the context factory and config chooser to be set before
        // setRenderer, which is called last.
        setEGLContextFactory(new ContextFactory(0));
        EglConfigChooser configChooser = new EglConfigChooser(0);
        configChooser.value = new int[1];
        configChooser.redSize = 8;
        configChooser.greenSize = 8;
        configChooser.blueSize = 8;
        configChooser.depthSize = 16;
        configChooser.multisample = Boolean.TRUE;
        setEGLConfigChooser(configChooser);
        // The cast assumes the concrete subclass is a SurfaceHost, whose preferences field
        // supplies the settings read below; any other subclass fails here.
        SurfaceHost dreamView = (SurfaceHost) this;
        dreamView.preferences = service.getSharedPreferences(service.getPackageName(), 0);
        // Apply the stored settings to the renderer.
        WallpaperRenderer renderer = new WallpaperRenderer(service, this);
        renderer.resources = dreamView.getResources();
        renderer.prefs = dreamView.preferences;
        Prefs.getColorMode(renderer.prefs);
        renderer.limitFps = dreamView.preferences.getBoolean("limitfps", false);
        // A non-numeric speed string makes parseFloat throw, so the view cannot be constructed.
        renderer.speedScale = Float.parseFloat(dreamView.preferences.getString("speed", "1"));
        int timeModeIndex = Prefs.getTimeMode(dreamView.preferences);
        FrameTimer timeMode = renderer.timeMode;
        timeMode.mode = timeModeIndex;
        timeMode.update();
        renderer.prefsChanged = true;
        renderer.cameraMode = Prefs.getCameraMode(dreamView.preferences);
        // The species goes into AnimalRegistry's static fields, which the wallpaper engine in the
        // same process also writes.
        AnimalRegistry.selectedSpecies = Integer.parseInt(dreamView.preferences.getString("animal", "1"));
        AnimalRegistry.currentIndex = 0;
        renderer.prefsChanged = true;
        renderer.changeAnimalDaily = dreamView.preferences.getBoolean("random", true);
        renderer.blurredLock = dreamView.preferences.getBoolean("blurred_lock", true);
        renderer.vignetteEnabled = dreamView.preferences.getBoolean("vignette", true);
        renderer.clockEnabled = dreamView.preferences.getBoolean("clock", true);
        renderer.timeFormat = Prefs.getTimeFormat(dreamView.preferences);
        renderer.setFontName(dreamView.preferences.getString("font", "baloo_regular"));
        this.wallpaperRenderer = renderer;
        this.sharedPreferences = service.getSharedPreferences(service.getPackageName(), 0);
        // The preferences are reopened through the view's context, which names the same file when
        // that context is the service.
        dreamView.preferences = dreamView.getContext().getSharedPreferences(dreamView.getContext().getPackageName(), 0);
        // setRenderer comes after the renderer is fully configured, and it starts the GL thread.
        setRenderer(this.wallpaperRenderer);
    }

    @Override // android.opengl.GLSurfaceView
    public final void surfaceRedrawNeededAsync(final SurfaceHolder surfaceHolder, Runnable runnable) {
        super.surfaceRedrawNeededAsync(surfaceHolder, this.redrawQueue.wrap(runnable));
    }

    public SharedPreferences getPreferences() {
        return this.sharedPreferences;
    }

    @Override // app.gl.RendererConfig
    public SceneRenderer getRenderer() {
        return this.wallpaperRenderer;
    }

    @Override // android.opengl.GLSurfaceView
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.surfaceChanged(surfaceHolder, format, width, height);
        // The size is stored after super has passed the change to the renderer.
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    public int getSurfaceWidth() {
        return this.surfaceWidth;
    }

    public int getSurfaceHeight() {
        return this.surfaceHeight;
    }

    @Override // android.opengl.GLSurfaceView
    public final void onResume() {
        // getClass() has no effect beyond throwing if wallpaperRenderer were null.
        this.wallpaperRenderer.getClass();
        super.onResume();
    }

    @Override // android.opengl.GLSurfaceView
    public final void onPause() {
        this.wallpaperRenderer.getClass();
        super.onPause();
    }
}
