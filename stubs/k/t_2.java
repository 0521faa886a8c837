// Stand-in for AppCompat's shared drawable manager: called members only.
package k;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class t_2 {
    private static final t_2 INSTANCE = new t_2();
    public final t_2 a = this;

    public static t_2 a() {
        return INSTANCE;
    }

    public Drawable d(Context context, int resId, boolean failIfNotKnown) {
        return context.getDrawable(resId);
    }
}
