/*
 * One static helper; for example lerp(10, 2, 0.5f, 2) gives 2 + 8 x 0.5 = 6.
 */
package app.math;

public final class MathUtil {
    /**
     * Moves from base by (to - from) scaled by t: lerp(end, start, t, start) runs from start at t 0
     * to end at t 1.
     */
    public static float lerp(float to, float from, float t, float base) {
        return base + (to - from) * t;
    }
}
