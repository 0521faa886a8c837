/*
 * Implementers must supply a Context; getRenderer defaults to null, so callers must handle its
 * absence.
 */
package app.gl;

import android.content.Context;

/**
 * What hosts a SceneRenderer: the context its assets load from, and the renderer it shows, where
 * the host holds one itself.
 */
public interface RendererConfig {
    Context getContext();

    default SceneRenderer getRenderer() {
        return null;
    }
}
