// Stand-in for the device's GL: answers glGetString and logs draw calls and clear colours.
package shadows;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGLES20Log extends ShadowGLES20 {
    public static final List<String> log = new ArrayList<>();
    static int framebuffer, texture;

    @Implementation
    protected static String glGetString(int name) {
        // Fixed strings replace the driver's answers, and every name except GL_VERSION and
        // GL_RENDERER, including GL_EXTENSIONS, gets one extension list.
        return name == GLES20.GL_VERSION ? "OpenGL ES 3.2 stand-in"
                : name == GLES20.GL_RENDERER ? "Robolectric GL stand-in"
                : "GL_OES_vertex_half_float GL_OES_texture_half_float GL_EXT_color_buffer_half_float";
    }

    @Implementation
    protected static void glGenFramebuffers(int n, IntBuffer names) {
        int[] ids = new int[n];
        glGenFramebuffers(n, ids, 0);
        names.put(ids).rewind();
    }

    @Implementation
    protected static void glBindFramebuffer(int target, int id) {
        framebuffer = id;
    }

    @Implementation
    protected static void glBindTexture(int target, int id) {
        // The target is ignored, so one id is kept for all texture targets.
        texture = id;
    }

    @Implementation
    protected static void glClearColor(float r, float g, float b, float a) {
        log.add("clearColor " + r + " " + g + " " + b + " " + a);
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        log.add("fb=" + framebuffer + " tex=" + texture + " glDrawArrays " + mode + " " + count);
    }

    @Implementation
    protected static void glDrawElements(int mode, int count, int type, int offset) {
        log.add("fb=" + framebuffer + " tex=" + texture + " glDrawElements " + mode + " " + count);
    }

    @Resetter
    public static void reset() {
        log.clear();
        framebuffer = texture = 0;
    }
}
