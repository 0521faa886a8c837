/*
 * Holds the SceneRenderer it belongs to, plus a 4x4 matrix, quad vertices and a texture name for
 * the icon.
 */
package app.gl;

import java.nio.FloatBuffer;

/**
 * The preview's settings icon: its quad, texture and projection.
 */
public final class OverlayRenderer {
    public final SceneRenderer renderer;
    public final float[] matrix = new float[16];
    public FloatBuffer vertices;
    public int texture;

    public OverlayRenderer(SceneRenderer renderer) {
        this.renderer = renderer;
    }
}
