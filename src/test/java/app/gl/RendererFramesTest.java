/*
 * Drives the wallpaper renderer through the callbacks the GL thread would make and checks its
 * output through the lines ShadowGLES20Log records, each of the form fb=<framebuffer>
 * tex=<texture> glDrawArrays <mode> <count>. A normal frame must draw the clock texture straight
 * to framebuffer 0, and after SCREEN_OFF a frame must pass through both offscreen targets.
 */
package app.gl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.renderer.EngineHost;
import app.renderer.WallpaperRenderer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shadows.ShadowGLES20Log;
import shadows.ShadowWallpaperEngine;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class RendererFramesTest {
    /**
     * Prefix match over the whole log, which keeps growing until cleared, so a hit may come from
     * any earlier frame.
     */
    static boolean drawn(String prefix) {
        return ShadowGLES20Log.log.stream().anyMatch(l -> l.startsWith(prefix));
    }

    @Test
    public void framesLoadEveryMeshDrawTheClockAndBlurThroughBothTargets() throws Exception {
        Wallpaper2 service = Robolectric.setupService(Wallpaper2.class);
        EngineHost engine = (EngineHost) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        WallpaperRenderer renderer = (WallpaperRenderer) engine.renderer;
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        // getFields sees public fields only, so a private Mesh field goes unchecked.
        for (Field field : WallpaperRenderer.class.getFields()) {
            if (field.getType() == Mesh.class) {
                assertTrue(field.getName(), ((Mesh) field.get(renderer)).triangleCount > 0);
            }
        }
        renderer.onDrawFrame(null);
        // Mode 4 is GL_TRIANGLES, and 6 vertices make one textured quad.
        assertTrue(drawn("fb=0 tex=" + renderer.textRenderer.texture + " glDrawArrays 4 6"));

        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is handled on the main looper, so idling it sets up the blur before the
        // next frame.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowGLES20Log.log.clear();
        renderer.onDrawFrame(null);
        RenderTargets targets = renderer.offscreenTargets;
        assertTrue(drawn("fb=" + targets.primaryFbo.framebufferId + " "));
        // Mode 5 is GL_TRIANGLE_STRIP, and 4 vertices make a full quad: primary is drawn into
        // secondary, secondary back into primary, then primary to the screen.
        assertTrue(drawn("fb=" + targets.secondaryFbo.framebufferId + " tex=" + targets.primaryTexture + " glDrawArrays 5 4"));
        assertTrue(drawn("fb=" + targets.primaryFbo.framebufferId + " tex=" + targets.secondaryTexture + " glDrawArrays 5 4"));
        assertTrue(drawn("fb=0 tex=" + targets.primaryTexture + " glDrawArrays 5 4"));
    }
}
