package app.gl;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;

/**
 * GL surface that draws into the wallpaper engine's surface holder rather than a window of its
 * own.
 */
public abstract class RenderSurfaceView extends GLSurfaceView implements Runnable {
    public final RunnableQueue redrawQueue = new RunnableQueue(0);
    public final SceneRenderer renderer;
    public final Wallpaper2 wallpaper;
    public SurfaceHolder holder;

    public abstract SceneRenderer getRendererInstance();

    @Override // android.opengl.GLSurfaceView
    public final void surfaceRedrawNeededAsync(final SurfaceHolder surfaceHolder, Runnable runnable) {
        super.surfaceRedrawNeededAsync(surfaceHolder, this.redrawQueue.wrap(runnable));
    }

    public RenderSurfaceView(Wallpaper2 wallpaper2) {
        super(wallpaper2);
        this.wallpaper = wallpaper2;
        // Requests an OpenGL ES 2 context. Like the factory and chooser, this must precede
        // setRenderer.
        setEGLContextClientVersion(2);
        setEGLContextFactory(new ContextFactory(1));
        EglConfigChooser configChooser = new EglConfigChooser(1);
        configChooser.value = new int[1];
        configChooser.redSize = 8;
        configChooser.greenSize = 8;
        configChooser.blueSize = 8;
        configChooser.depthSize = 16;
        configChooser.multisample = Boolean.TRUE;
        setEGLConfigChooser(configChooser);
        // getRendererInstance runs during construction, so a subclass's own fields are not yet
        // initialised when it is called.
        this.renderer = getRendererInstance();
        setRenderer(this.renderer);
        // The immediate onPause keeps the GL thread idle until onResume.
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        onPause();
    }

    @Override // android.view.SurfaceView
    public final SurfaceHolder getHolder() {
        // Cached on the first call; later calls return this holder. The super constructor makes
        // the first call, before the wallpaper field is set, so the wallpaper is read as the
        // context.
        if (this.holder == null) {
            this.holder = ((Wallpaper2) getContext()).engine.getSurfaceHolder();
        }
        return this.holder;
    }

    /**
     * Exposes the protected onDetachedFromWindow so the engine can stop the GL thread when it is
     * destroyed.
     */
    public final void detachFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
