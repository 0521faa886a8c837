// Stand-in for the core library's resources compat (font loading): called members only.
package A;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import k.S_2;

public class r_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface b(Context context, int resId, TypedValue value, int style, S_2 callback, boolean notify, boolean fontFamily) {
        // Style and callback are ignored here, unlike the library.
        return context.getResources().getFont(resId);
    }
}
