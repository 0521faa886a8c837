// Stand-in for AndroidX's ViewDragHelper: called members only; settling moves the view in one step.
package draghelper;

import android.view.View;

public final class DragHelper {
    public final DragCallback callback;
    private View captured;
    private int finalLeft;
    private int finalTop;

    public DragHelper(DragCallback callback) {
        this.callback = callback;
    }

    public void captureChildView(View view, int pointerId) {
        captured = view;
        callback.onViewCaptured(view, pointerId);
    }

    /** Returns true while the captured view still has to move to left, top. */
    public boolean settleCapturedViewAt(int left, int top) {
        finalLeft = left;
        finalTop = top;
        return captured.getLeft() != left || captured.getTop() != top;
    }

    /** Moves the captured view to its settle position; returns whether more steps follow. */
    public boolean continueSettling() {
        captured.offsetLeftAndRight(finalLeft - captured.getLeft());
        captured.offsetTopAndBottom(finalTop - captured.getTop());
        callback.onViewPositionChanged(captured, finalLeft, finalTop);
        // Jumps straight to the target and returns false, unlike ViewDragHelper, which moves the
        // view over several frames.
        return false;
    }
}
