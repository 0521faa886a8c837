/*
 * Starts the Wallpaper2 engine in Robolectric with chosen stored settings and checks, through the
 * renderer's public fields and the GL log, that settings, broadcasts, touches and timeline values
 * reach the drawn scene. start makes the host's calls in order: service, engine, onCreate, then
 * the renderer's surface-created and surface-changed calls and one frame. After that, each test
 * drives further frames itself with onDrawFrame. Several tests write renderer fields such as
 * rawProgress or timeline values directly, to reach a state without waiting for real time.
 */
package app.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.scene.AnimalRegistry;
import app.scene.SceneEffect;
import app.scene.SkyPalettes;
import app.timeline.TimelineEvent;

import java.util.Calendar;
import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.nortavo.livewallpaper.stylizedanimals.Prefs;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shadows.ShadowGLES20Log;
import shadows.ShadowWallpaperEngine;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class WallpaperTest {
    Wallpaper2 service;
    EngineHost engine;
    WallpaperRenderer renderer;
    SharedPreferences prefs;

    /** Starts the wallpaper as the host does, with the given settings stored first. */
    void start(String... settings) {
        // The flag is static and one test sets it to true, so every start puts it back to false.
        ShadowWallpaperEngine.preview = false;
        service = Robolectric.setupService(Wallpaper2.class);
        prefs = service.getSharedPreferences(service.getPackageName(), 0);
        // Settings come as key, value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException; only string values can be stored this way.
        for (int i = 0; i < settings.length; i += 2) {
            // commit writes synchronously, so the values are in place before the engine is
            // created.
            prefs.edit().putString(settings[i], settings[i + 1]).commit();
        }
        engine = (EngineHost) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        renderer = (WallpaperRenderer) engine.renderer;
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
    }

    /**
     * Returns the last clearColor line in the log, or null if there is none; start does not clear
     * the log, so this is the most recent frame's clear.
     */
    String lastClear() {
        String clear = null;
        for (String line : ShadowGLES20Log.log) {
            if (line.startsWith("clearColor")) {
                clear = line;
            }
        }
        return clear;
    }

    /**
     * Builds the expected clear line for a palette with the same float-to-string formatting as the
     * log; the tests pair night with palette 1 and dawn with 2.
     */
    static String clearOf(int palette) {
        float[] c = SkyPalettes.palettes[palette].glowColor;
        return "clearColor " + c[0] + " " + c[1] + " " + c[2] + " 1.0";
    }

    void touch(int action, long time, float x, float y) {
        // Each event gets its own time as both its down time and its event time.
        engine.onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    @Test
    public void engineDrawsTheSceneOfTheStoredSettings() {
        start("time", "night", "animal", "3", "timeformat", "12");
        assertEquals(3, AnimalRegistry.selectedSpecies);
        // timeformat "12" must map to timeFormat 1, and one texture must be loaded per animation
        // of animal 3.
        assertEquals(AnimalRegistry.animals[3].animations.length, renderer.animalTextures.length);
        assertEquals(1, renderer.timeFormat);
        assertEquals(clearOf(1), lastClear());
        assertTrue(ShadowGLES20Log.log.stream().anyMatch(l -> l.contains("glDrawElements")));
    }

    @Test
    public void settingsChangedWhileRunningReachTheRenderer() {
        start("time", "night");
        prefs.edit().putString("time", "dawn").putBoolean("clock", false).commit();
        // No new surface is needed, because the next frame picks up both changes.
        renderer.onDrawFrame(null);
        assertEquals(clearOf(2), lastClear());
        assertFalse(renderer.clockEnabled);

        // With random on, a new day picks another animal when the surface is created again.
        prefs.edit().putString("animal", "2").commit();
        // Moving the stored day back by one makes onSurfaceCreated see a new day; because the
        // assert's default is "2", a removed key would also fail it.
        renderer.calendar.add(Calendar.DAY_OF_MONTH, -1);
        renderer.onSurfaceCreated(null, null);
        assertNotEquals("2", prefs.getString("animal", "2"));
    }

    @Test
    public void screenOffBlursTheLockScreenAndPowerSaveCapsTheRate() {
        start();
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowGLES20Log.log.clear();
        renderer.onDrawFrame(null);
        assertTrue(renderer.isBlurring());
        // This frame must render into the secondary offscreen framebuffer.
        String secondary = "fb=" + renderer.offscreenTargets.secondaryFbo.framebufferId + " ";
        assertTrue(ShadowGLES20Log.log.stream().anyMatch(l -> l.startsWith(secondary)));

        service.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renderer.isBlurring());

        // Power-save mode is set on the shadowed PowerManager before the broadcast that announces
        // it.
        shadowOf(service.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        service.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renderer.powerSaving);
    }

    @Test
    public void blurredLockOffKeepsTheSharpPath() {
        // Same steps as start up to onCreate, but with no surface and no frame: the screen-off
        // request is recorded in blurRequested, while isBlurring stays false because blurred_lock
        // is off.
        ShadowWallpaperEngine.preview = false;
        service = Robolectric.setupService(Wallpaper2.class);
        service.getSharedPreferences(service.getPackageName(), 0).edit().putBoolean("blurred_lock", false).commit();
        engine = (EngineHost) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.renderer.blurRequested);
        assertFalse(((WallpaperRenderer) engine.renderer).isBlurring());
    }

    @Test
    public void swipeSpinsAndTapsOpenTheSettings() {
        start("camera_mode", "rotating");
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 100, 500);
        touch(MotionEvent.ACTION_UP, t + 100, 400, 520);
        // A 300 px rightward drag in 100 ms (x from 100 to 400) must give a spin of 6.0/0.9, about
        // 6.667.
        assertEquals(6.0f / 0.9f, renderer.rotationSpeed, 1e-4f);

        t += 1000;
        // Two taps at one point, with the second down 100 ms after the first up, count as a double
        // tap and start Prefs.
        touch(MotionEvent.ACTION_DOWN, t, 500, 500);
        touch(MotionEvent.ACTION_UP, t + 50, 500, 500);
        touch(MotionEvent.ACTION_DOWN, t + 150, 500, 500);
        touch(MotionEvent.ACTION_UP, t + 200, 500, 500);
        assertEquals(Prefs.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

        // In the preview, a tap on the settings icon opens them too.
        ShadowWallpaperEngine.preview = true;
        // A single down at 540, 480 on the 1080 by 1920 surface is enough here.
        touch(MotionEvent.ACTION_DOWN, t + 2000, 540, 480);
        assertEquals(Prefs.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPauseSlowsTheSpinWithoutTurningItRound() {
        start("camera_mode", "rotating");
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 400, 500);
        touch(MotionEvent.ACTION_UP, t + 100, 100, 520);
        // The previous frame was a second ago, as when the wallpaper is shown again.
        renderer.startTimeMillis -= 1000;
        // The drag was 300 px leftward, and after the one-second gap the speed must be -0.9: still
        // negative, so the direction is kept while the size drops.
        renderer.onDrawFrame(null);
        assertEquals(-0.9f, renderer.rotationSpeed, 1e-6f);
    }

    @Test
    public void swipeInCameraModeTwoReversesTheSweep() {
        start("camera_mode", "random");
        // Ends the intro so that the camera ping-pongs in mode 1.
        renderer.orbitCamera.state.rawProgress = 1.0;
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertEquals(1, renderer.orbitCamera.mode);
        boolean reversed = renderer.orbitCamera.state.reversed;
        long t = SystemClock.uptimeMillis();
        // The drag runs against the current sweep, rightward if not reversed and leftward if
        // reversed, and must flip it.
        touch(MotionEvent.ACTION_DOWN, t, reversed ? 400 : 100, 500);
        touch(MotionEvent.ACTION_UP, t + 100, reversed ? 100 : 400, 520);
        assertEquals(!reversed, renderer.orbitCamera.state.reversed);
    }

    @Test
    public void sceneRulesAdvanceFrameByFrame() {
        start("time", "dawn", "camera_mode", "random");
        assertEquals(clearOf(2), lastClear());
        // The first frame adds the whole epoch: looping events wrap, one-shot fades stop at 1, so
        // the fade-out has handed over to a new fade-in.
        EnumMap events = (EnumMap) renderer.timeline.events;
        assertTrue(renderer.timeline.progress(SceneEffect.Clouds1) < 1);
        assertEquals(1.0f, renderer.timeline.progress(SceneEffect.ClockFadeOut), 0);
        // clockMode 4 goes with the running fade-in; forcing that event's value to 1 completes it,
        // so the next frame must show clockMode 1.
        assertEquals(4, renderer.clockMode);
        ((TimelineEvent) events.get(SceneEffect.ClockFadeIn)).value = 1;
        renderer.onDrawFrame(null);
        assertEquals(1, renderer.clockMode);

        // The camera eye moves between frames, and the intro hands over to the ping-pong.
        float eyeX = renderer.cameraEye[0];
        // Halfway through the intro, the eye must have moved and the mode must be 2.
        renderer.orbitCamera.state.rawProgress = 0.5;
        renderer.onDrawFrame(null);
        assertNotEquals(eyeX, renderer.cameraEye[0]);
        assertEquals(2, renderer.orbitCamera.mode);
        // Full progress ends the intro: the mode becomes 1 and the first sweep is reversed.
        renderer.orbitCamera.state.rawProgress = 1.0;
        renderer.onDrawFrame(null);
        assertEquals(1, renderer.orbitCamera.mode);
        assertTrue(renderer.orbitCamera.state.reversed);
        // A second full sweep needs two frames to flip reversed back to false.
        renderer.orbitCamera.state.rawProgress = 1.0;
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertFalse(renderer.orbitCamera.state.reversed);

        // Near the end of a cycle the animal switches to another animation.
        int animation = AnimalRegistry.currentIndex;
        ((TimelineEvent) events.get(SceneEffect.AnimalAnimation)).value = 0.99f;
        // AnimalRegistry state is static, so currentIndex is read before and after this one frame.
        renderer.onDrawFrame(null);
        assertNotEquals(animation, AnimalRegistry.currentIndex);
    }
}
