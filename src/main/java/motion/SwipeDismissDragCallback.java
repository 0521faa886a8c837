/*
 * Drives a horizontal swipe-to-dismiss gesture for SwipeDismissBehavior through drag-helper
 * callbacks. Capture records the pointer and the starting left edge, and each move fades the view
 * by the distance travelled. Release picks a target, either one width off to a side or back to the
 * start, then settles there and posts a SettleRunnable while the settle continues. Clamping keeps
 * the view at its top and within the range that the behavior's d allows.
 */
package motion;

import settle.SettleRunnable;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragCallback;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * -1 means no pointer holds the view; release resets it to -1.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture time; the fade distance, clamp bounds and settle targets are all
     * measured from it.
     */
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // c is true only while requestDisallowInterceptTouchEvent runs, which stops the parent
            // intercepting the ongoing drag.
            this.behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Alpha falls linearly between width×e and width×f_2 of travel. With width 200, e 0.1 and
        // f_2 0.6 the bounds are 20 and 120, so a 70-pixel drag gives 1 − 50/100 = 0.5.
        float startDistance = ((float) view.getWidth()) * this.behavior.e;
        float endDistance = this.behavior.f_2 * ((float) view.getWidth());
        float distance = (float) Math.abs(left - this.startLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean rtl;
        int left;
        boolean dismiss;
        boolean towardSwipeDirection;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismissing = true;
        // A fling decides by direction. d 2 dismisses either way, d 0 dismisses toward the end
        // side (right in LTR, left in RTL), d 1 toward the start side, and any other value never
        // dismisses.
        if (xVelocity != 0.0f) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = true;
            } else {
                rtl = false;
            }
            int direction = this.behavior.d;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (rtl) {
                    if (xVelocity < 0.0f) {
                        towardSwipeDirection = true;
                    } else {
                        towardSwipeDirection = false;
                    }
                } else if (xVelocity > 0.0f) {
                    towardSwipeDirection = true;
                } else {
                    towardSwipeDirection = false;
                }
                dismiss = towardSwipeDirection;
            } else if (direction != 1) {
                dismiss = false;
            } else {
                if (rtl) {
                    if (xVelocity > 0.0f) {
                        towardSwipeDirection = true;
                    } else {
                        towardSwipeDirection = false;
                    }
                } else if (xVelocity < 0.0f) {
                    towardSwipeDirection = true;
                } else {
                    towardSwipeDirection = false;
                }
                dismiss = towardSwipeDirection;
            }
        } else {
            // With no velocity the view must have moved at least half its width, rounded: a width
            // of 201 needs 101 pixels.
            if (Math.abs(view.getLeft() - this.startLeft) >= Math.round(((float) view.getWidth()) * 0.5f)) {
                dismiss = true;
            } else {
                dismiss = false;
            }
        }
        // A dismissed view slides out by its full width; otherwise it returns to its start position.
        if (dismiss) {
            // A leftward fling always exits left; otherwise the exit side is wherever the view now
            // sits relative to its start.
            if (xVelocity < 0.0f) {
                left = this.startLeft - width;
            } else if (view.getLeft() >= this.startLeft) {
                left = this.startLeft + width;
            } else {
                left = this.startLeft - width;
            }
        } else {
            left = this.startLeft;
            dismissing = false;
        }
        // A SettleRunnable is posted only when settleCapturedViewAt returns true, and it carries
        // whether the view is leaving.
        if (this.behavior.a.settleCapturedViewAt(left, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(this.behavior, view, dismissing);
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A second pointer can't take the view while another holds it, and behavior.r must also
        // accept the view.
        if ((capturedPointerId != -1 && capturedPointerId != pointerId) || !this.behavior.r(view)) {
            return false;
        }
        return true;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int rtl;
        int min;
        int max;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = 1;
        } else {
            rtl = 0;
        }
        int direction = this.behavior.d;
        // d 0 allows one width toward the end side, d 1 one width toward the start side, and other
        // values one width either way. For example, with start 0, width 300 and d 0 in LTR, -50
        // clamps to 0 and 400 clamps to 300.
        if (direction == 0) {
            if (rtl != 0) {
                min = this.startLeft - view.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.startLeft - view.getWidth();
            max = view.getWidth() + this.startLeft;
        } else if (rtl != 0) {
            min = this.startLeft;
            max = view.getWidth() + min;
        } else {
            min = this.startLeft - view.getWidth();
            max = this.startLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
