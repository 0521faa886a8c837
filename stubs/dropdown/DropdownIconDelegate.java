// Stand-in for Material's dropdown end-icon delegate: called members only.
package dropdown;

import android.animation.Animator;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public final View endIconView;
    public Animator nextAnimator;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteTextView, View endIconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIconView = endIconView;
    }

    public void refreshIcon() {
        endIconView.refreshDrawableState();
    }
}
