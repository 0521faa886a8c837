/*
 * Forwards double taps from the engine's gesture detector to openSettings, but only when the
 * double-tap setting is on and the engine is not a preview. It returns true so the double tap
 * counts as handled.
 */
package app.gl;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final BaseWallpaperEngine engine;

    public DoubleTapListener(BaseWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (engine.doubleTapEnabled && !engine.isPreview()) {
            engine.openSettings();
        }
        return true;
    }
}
