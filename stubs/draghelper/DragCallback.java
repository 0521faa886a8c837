// Stand-in for AndroidX's ViewDragHelper.Callback: called members only.
package draghelper;

import android.view.View;

/**
 * Every method is abstract here, while ViewDragHelper.Callback makes only tryCaptureView abstract.
 */
public abstract class DragCallback {
    public abstract void onViewCaptured(View view, int pointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int clampViewPositionHorizontal(View view, int left);

    public abstract int clampViewPositionVertical(View view, int top);

    public abstract int getViewHorizontalDragRange(View view);
}
