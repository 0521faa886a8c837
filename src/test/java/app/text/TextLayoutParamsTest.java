/*
 * Checks that TextLayoutParams equality and hashCode depend on the paint's settings, the direction
 * heuristic and the int arguments, not on which TextPaint instance is passed.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutParamsTest {
    /**
     * A new TextPaint on every call, so params that compare equal never share a paint object.
     */
    private static TextPaint paint(float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        paint.setTypeface(Typeface.DEFAULT);
        return paint;
    }

    @Test
    public void equalityAndHashFollowTheSettingsNotThePaintObject() {
        TextLayoutParams a = new TextLayoutParams(paint(12f), TextDirectionHeuristics.LTR, 1, 0);
        TextLayoutParams b = new TextLayoutParams(paint(12f), TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // Each line changes one input from a: text size 12 to 14, the third argument 1 to 2, LTR
        // to RTL; the fourth argument stays 0 throughout, so its effect is not tested.
        assertNotEquals(a, new TextLayoutParams(paint(14f), TextDirectionHeuristics.LTR, 1, 0));
        assertNotEquals(a, new TextLayoutParams(paint(12f), TextDirectionHeuristics.LTR, 2, 0));
        assertNotEquals(a, new TextLayoutParams(paint(12f), TextDirectionHeuristics.RTL, 1, 0));
    }
}
