// Stand-in for the emoji library's glyph checker: called members only.
package androidx.emoji2.text;

import android.text.TextPaint;

public class d_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
