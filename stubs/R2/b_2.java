// Stand-in for AppCompat's color state list loader: called members only.
package R2;

import android.content.Context;
import android.content.res.ColorStateList;

public class b_2 {
    public static ColorStateList q(Context context, int resId) {
        // A direct platform lookup (API 23 and up), without AppCompat's compat handling.
        return context.getColorStateList(resId);
    }
}
