/*
 * Static wrappers that forward their arguments straight to Android framework calls for window
 * insets, insets animations, status bar appearance and process exit history.
 */
package app.ads;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getExitReasons(ActivityManager am) {
        // A null package name, pid 0 and maxNum 0 ask for the exit reasons of all of the caller's
        // processes, with no count limit.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noop() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets){
        builder.setInsets(typeMask, insets);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound){
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void setLightStatusBar(WindowInsetsController insetsController){
        // Passing the same flag as value and mask turns light status bars on and leaves the other
        // appearance flags unchanged.
        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
