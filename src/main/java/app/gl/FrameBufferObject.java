/*
 * Builds an off-screen framebuffer that renders colour into a texture the caller supplies, plus a
 * 16-bit depth renderbuffer. It uses NativeGLES multisampled render-to-texture when multisampling
 * is requested and the extension exists. The constructor queries GL extensions, so it must run
 * with a GL context current. The caller then sets texture, width and height and calls create,
 * which leaves the framebuffer, renderbuffer and texture bindings cleared. checkGlError drains the
 * GL error queue after each step.
 */
package app.gl;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import org.nortavo.nativeopengles.NativeGLES;

public final class FrameBufferObject {
    public final boolean multisampled;

    /**
     * Holds the extension flags detected in the constructor, which create reads to choose between
     * multisampled and plain calls.
     */
    public final NativeGLES nativeGles;
    /**
     * Output array for glGetIntegerv; only index 0 is read.
     */
    public final int[] scratch = new int[16];

    public int depthBuffer;
    public int framebufferId;
    public int height;
    public int texture;
    public int width;

    public FrameBufferObject(final boolean multisampled) {
        this.multisampled = multisampled;
        // -1 marks the texture as unset, and create rejects any texture id of 0 or less.
        this.texture = -1;
        this.nativeGles = new NativeGLES();
        this.nativeGles.initialize();

        // glGetString needs a current GL context on this thread.
        final String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        this.nativeGles.qcomShadingRateSupported = extensions.contains("GL_QCOM_shading_rate");
        this.nativeGles.multisampledRttSupported = extensions.contains("GL_EXT_multisampled_render_to_texture");
        this.nativeGles.extShadingRateSupported = extensions.contains("GL_EXT_fragment_shading_rate");
    }

    // Logs pending GL errors; invalid framebuffer operations are skipped, any other error throws.
    public static void checkGlError(final String message) {
        // glGetError returns one error flag per call, so the loop repeats until GL_NO_ERROR.
        while (true) {
            final int error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) {
                return;
            }
            Log.e("Frame Buffer Object", message + ": glError " + error);
            if (error == GLES20.GL_INVALID_FRAMEBUFFER_OPERATION) {
                continue;
            }
            throw new RuntimeException(message + ": glError " + error);
        }
    }

    public final void create() {
        // Precondition: a positive texture id, width and height must be set before create.
        if (this.texture <= 0 || this.width <= 0 || this.height <= 0) {
            throw new RuntimeException("either texture or dimensions are not set for FBO");
        } else {
            int samples = 0;
            if (this.multisampled) {
                GLES20.glGetIntegerv(GLES30.GL_MAX_SAMPLES, this.scratch, 0);
                // The sample count is capped at 4. Example: a device reporting 8 uses 4, and one
                // reporting 2 uses 2. GL_MAX_SAMPLES is an ES 3.0 query.
                samples = Math.min(this.scratch[0], 4);
            }

            final ByteBuffer frameBufferBuffer = ByteBuffer.allocateDirect(4);
            frameBufferBuffer.order(ByteOrder.nativeOrder());
            final IntBuffer frameBufferIntBuffer = frameBufferBuffer.asIntBuffer();
            GLES20.glGenFramebuffers(1, frameBufferIntBuffer);
            this.framebufferId = frameBufferIntBuffer.get(0);

            if (this.texture != -1) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
                // The depth storage below tests the same condition, so colour and depth get the
                // same sample count, which framebuffer completeness requires. On the plain path,
                // samples is not used.
                if (this.multisampled && this.nativeGles.multisampledRttSupported) {
                    this.nativeGles.glFramebufferTexture2DMultisampleEXT(
                            GLES20.GL_FRAMEBUFFER,
                            GLES20.GL_COLOR_ATTACHMENT0,
                            GLES20.GL_TEXTURE_2D,
                            this.texture,
                            0,
                            samples
                    );
                } else {
                    GLES20.glFramebufferTexture2D(
                            GLES20.GL_FRAMEBUFFER,
                            GLES20.GL_COLOR_ATTACHMENT0,
                            GLES20.GL_TEXTURE_2D,
                            this.texture,
                            0
                    );
                }
                checkGlError("FB");
            }

            final IntBuffer depthBufferIntBuffer = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder()).asIntBuffer();
            GLES20.glGenRenderbuffers(1, depthBufferIntBuffer);
            checkGlError("FB - glGenRenderbuffers");
            this.depthBuffer = depthBufferIntBuffer.get(0);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.depthBuffer);
            checkGlError("FB - glBindRenderbuffer");
            if (this.multisampled && this.nativeGles.multisampledRttSupported) {
                this.nativeGles.glRenderbufferStorageMultisampleEXT(
                        GLES20.GL_RENDERBUFFER,
                        samples,
                        GLES20.GL_DEPTH_COMPONENT16,
                        this.width,
                        this.height
                );
            } else {
                GLES20.glRenderbufferStorage(
                        GLES20.GL_RENDERBUFFER,
                        GLES20.GL_DEPTH_COMPONENT16,
                        this.width,
                        this.height
                );
            }
            checkGlError("FB - glRenderbufferStorage");
            GLES20.glFramebufferRenderbuffer(
                    GLES20.GL_FRAMEBUFFER,
                    GLES20.GL_DEPTH_ATTACHMENT,
                    GLES20.GL_RENDERBUFFER,
                    this.depthBuffer
            );
            checkGlError("FB - glFramebufferRenderbuffer");
            final int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            // An incomplete framebuffer is only logged here. checkGlError throws only if a GL
            // error is also pending.
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                Log.d("Frame Buffer Object", "Error creating framebufer: " + status);
                checkGlError("FB completeness " + status);
            }

            // Unbinding all three leaves later drawing aimed at the default framebuffer and
            // prevents stray edits to these objects.
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, GLES20.GL_NONE);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_NONE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_NONE);
        }
    }
}
