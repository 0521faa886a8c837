/*
 * Sleeps each frame until 1000 / fps ms have passed since the previous call: fps 30 is 33 ms, so
 * 20 ms elapsed sleeps 13.
 */
package app.gl;

import android.os.SystemClock;

/**
 * Caps the frame rate by sleeping out the rest of each frame's time.
 */
public final class FrameRateLimiter {
    public static long lastFrameMillis;

    public static void limit(int fps) {
        long wait = 1000 / fps - (SystemClock.uptimeMillis() - lastFrameMillis);
        if (wait > 0) {
            SystemClock.sleep(wait);
        }
        lastFrameMillis = SystemClock.uptimeMillis();
    }
}
