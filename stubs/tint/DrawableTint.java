// Stand-in for AndroidX's DrawableCompat tinting: called members only.
package tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
