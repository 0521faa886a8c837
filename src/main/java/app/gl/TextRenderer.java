/*
 * Keeps a clock texture in step with the time. render formats the current time and only redraws
 * when the string differs from the last one drawn: it clears the bitmap, draws the time centred,
 * then uploads it. bitmap, canvas, typeface and texture must be set first, and render must run
 * where the GL context is current.
 */
package app.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.format.DateFormat;

/**
 * Draws the clock text into its bitmap and uploads it to its texture.
 */
public final class TextRenderer {
    public Bitmap bitmap;
    public Canvas canvas;
    public int texture;
    public Typeface typeface;
    public int timeFormat;
    String text;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Time format 2 shows 24 h time, any other 12 h. The texture is updated only when the text
     * changed, or always when force is set.
     */
    public void render(boolean force) {
        String time = DateFormat.format(this.timeFormat == 2 ? "H:mm" : "h:mm", System.currentTimeMillis()).toString();
        // Minutes are the finest unit shown, so unless forced the upload happens at most once a
        // minute.
        if (!force && time.equals(this.text)) {
            return;
        }
        this.text = time;
        // Clears to transparent so no pixels of the previous time remain around shorter text.
        this.bitmap.eraseColor(Color.TRANSPARENT);
        this.paint.setTypeface(this.typeface);
        this.paint.setColor(Color.WHITE);
        this.paint.setTextSize(100);
        this.paint.setTextAlign(Paint.Align.CENTER);
        // Align CENTER makes x the text's centre; y 100 is the baseline.
        this.canvas.drawText(time, this.bitmap.getWidth() / 2f, 100, this.paint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture);
        // Replaces level 0 of the bound texture with the bitmap's current pixels.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bitmap, 0);
    }
}
