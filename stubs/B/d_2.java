// Stand-in for the core library's paint compat: called members only.
package B;

import android.graphics.Paint;

public class d_2 {
    public static boolean a(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
