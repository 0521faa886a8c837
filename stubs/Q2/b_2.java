// Stand-in for AppCompat's drawable loader: called members only.
package Q2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class b_2 {
    public static Drawable n(Context context, int resId) {
        // A direct platform lookup, without AppCompat's compat handling.
        return context.getDrawable(resId);
    }
}
