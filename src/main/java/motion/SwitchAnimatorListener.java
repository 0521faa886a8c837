/*
 * Lets one AnimatorListenerAdapter serve several unrelated targets. Each kind casts target to a
 * fixed class and acts only in the callbacks it handles, deferring to the adapter's empty defaults
 * otherwise. Animator.cancel also triggers onAnimationEnd, so kinds 1 and 3 run their reset twice
 * on cancel, ending in the same state.
 */
package motion;

import checkbox.TintCallback;
import checkbox.TintedCheckBox;

import controls.AnimatedControl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import dropdown.DropdownIconDelegate;

import java.util.ArrayList;

import animation.AnimationOwner;

import drawable.AnimatedDrawable;

import tint.DrawableTint;

/** Shared animator listener; {@code kind} selects how {@code target} is updated. */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            // Kind 1 re-enables the control and its linked view, undoing the disabling done at
            // start, whether the animation ends or is cancelled.
            case 1:
                AnimatedControl control = (AnimatedControl) target;
                control.setEnabled(true);
                control.linkedView.setEnabled(true);
                return;
            case 3:
                // K is cleared and x set to false on cancel, just as on end.
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                overlayLayout.K = null;
                overlayLayout.x = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            case 1:
                AnimatedControl control = (AnimatedControl) target;
                control.setEnabled(true);
                control.linkedView.setEnabled(true);
                return;
            // Kind 2 chains animations: the icon is refreshed before nextAnimator starts.
            case 2:
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                delegate.refreshIcon();
                delegate.nextAnimator.start();
                return;
            case 3:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                overlayLayout.K = null;
                overlayLayout.x = false;
                return;
            case 4:
                ((AnimationOwner) target).onAnimationFinished();
                // Removing itself stops later runs of the same animator from calling
                // onAnimationFinished again.
                animator.removeListener(this);
                return;
            // Every kind other than 0 to 4 lands here, so target must be an AnimatedDrawable.
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                // Iterating a copy lets callbacks be added or removed while the loop runs. Each
                // non-null tint list is applied in turn to the same drawable, so the last one
                // wins.
                ArrayList elements = new ArrayList(animatedDrawable.animationCallbacks);
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList buttonTintList = ((TintCallback)elements.get(i)).checkBox.buttonTintList;
                    if (buttonTintList != null) {
                        DrawableTint.setTintList(animatedDrawable, buttonTintList);
                    }
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                AnimatedControl control = (AnimatedControl) target;
                // Both views stay disabled until end or cancel re-enables them.
                control.setEnabled(false);
                control.linkedView.setEnabled(false);
                return;
            // Kind 5 applies a single colour before the animation runs: the tint list's colour for
            // the checkbox's current drawable state, or its default.
            case 5:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                ArrayList elements = new ArrayList(animatedDrawable.animationCallbacks);
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    TintedCheckBox checkBox = ((TintCallback)elements.get(i)).checkBox;
                    ColorStateList buttonTintList = checkBox.buttonTintList;
                    if (buttonTintList != null) {
                        DrawableTint.setTint(animatedDrawable, buttonTintList.getColorForState(checkBox.drawableState, buttonTintList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
