/*
 * Sizes and holds the offscreen blur chain: the fixed 256-pixel height and the aspect give the
 * width. drawPass feeds quadVertices, which must already hold the quad, to the position attribute
 * of whichever pass program is in use.
 */
package app.gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import app.blur.BlurPassDual;
import app.blur.BlurPassSingle;
import app.glsl.VariantHolder;

/**
 * The two blur targets, 256 pixels high and as wide as the screen's aspect gives, with their
 * textures, framebuffers, blur passes and the full-screen quad the passes draw.
 */
public final class RenderTargets {
    public final SceneRenderer renderer;
    public final VariantHolder textureCache;
    public final boolean useDepth;
    public final int width;
    public final int height = 256;
    /**
     * Corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right), so four
     * vertices cover clip space with two triangles.
     */
    public final float[] quadData = {-1, -1, 1, -1, -1, 1, 1, 1};
    public FloatBuffer quadVertices;
    public BlurPassDual defaultPass;
    public BlurPassSingle highPass;
    public BlurPassSingle mediumPass;
    public BlurPassSingle lowPass;
    public int primaryTexture;
    public int secondaryTexture;
    public FrameBufferObject primaryFbo;
    public FrameBufferObject secondaryFbo;

    public RenderTargets(SceneRenderer renderer, float aspect, VariantHolder textureCache, boolean useDepth) {
        this.renderer = renderer;
        this.textureCache = textureCache;
        this.useDepth = useDepth;
        // Example: aspect 0.5625 gives round(144.0), so 144 pixels wide.
        this.width = Math.round(this.height * aspect);
    }

    /**
     * Draws the quad as a triangle strip with the pass's position attribute.
     */
    public void drawPass(BlurPassDual pass) {
        ((Buffer) this.quadVertices).position(0);
        // GL reads from the buffer's current position, hence the rewind; the stride of 8 is two
        // 4-byte floats per vertex.
        GLES20.glVertexAttribPointer(pass.positionHandle, 2, GLES20.GL_FLOAT, false, 8, this.quadVertices);
        GLES20.glEnableVertexAttribArray(pass.positionHandle);
        // Only the attribute is set here, so the pass program and its uniforms must already be in
        // use.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
