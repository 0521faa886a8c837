/*
 * Checks how SwipeDismissDragCallback settles a released view: dragged past a threshold it slides
 * off and is hidden, otherwise it returns to its start.
 */
package motion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    /**
     * Puts a 300 by 50 view in a laid-out activity, captures it with a DragHelper built around the
     * callback, moves it by the clamped offset, and releases it with zero velocity. It then runs
     * 100 ms of the main looper so the settle can finish.
     */
    private static View release(int dragTo) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        activity.setContentView(parent);
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);
        behavior.a = new DragHelper(callback);
        behavior.a.captureChildView(view, 0);
        view.offsetLeftAndRight(callback.clampViewPositionHorizontal(view, dragTo));
        callback.onViewReleased(view, 0f, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    @Test
    public void longDragDismissesShortOneSettlesBack() {
        // 200 of the 300 px dismisses and 100 does not, so the threshold lies between a third and
        // two thirds of the width.
        View dismissed = release(200);
        assertEquals(300, dismissed.getLeft());
        assertEquals(View.GONE, dismissed.getVisibility());
        View kept = release(100);
        assertEquals(0, kept.getLeft());
        assertEquals(View.VISIBLE, kept.getVisibility());
    }
}
