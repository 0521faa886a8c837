/*
 * Supplies GLSurfaceView with its EGL contexts. It first asks for a client version 3 context; when
 * none comes back, it asks again for version 2 with the same display and config. destroyContext
 * frees whichever one was made.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates an OpenGL ES 3 context where the device has one, else an ES 2 context.
 */
public final class ContextFactory implements GLSurfaceView.EGLContextFactory {
    public final int kind;

    public ContextFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL10.EGL_NONE});
        // Failure shows as EGL_NO_CONTEXT or null; if the version 2 request fails as well, its
        // result is returned unchanged.
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        }
        return context;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
