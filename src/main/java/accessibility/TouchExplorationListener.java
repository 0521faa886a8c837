/*
 * Updates a dropdown's end icon whenever the platform reports that touch exploration was switched
 * on or off. It reaches the DropdownIconDelegate through the owner of a DelegateRef. Equality and
 * hash come from that reference alone.
 */
package accessibility;

import delegates.DelegateRef;

import dropdown.DropdownIconDelegate;

import textutil.TextFieldUtil;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final DelegateRef delegate;

   public TouchExplorationListener(DelegateRef delegate) {
      this.delegate = delegate;
   }

   /**
    * Two listeners wrapping equal references compare equal, so collections holding listeners treat
    * them as one.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TouchExplorationListener)) {
         return false;
      } else {
         TouchExplorationListener other = (TouchExplorationListener) obj;
         return this.delegate.equals(other.delegate);
      }
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      // The owner must be a DropdownIconDelegate, or this cast throws.
      DropdownIconDelegate helper = (DropdownIconDelegate) this.delegate.owner;
      AutoCompleteTextView textView = helper.autoCompleteTextView;
      // With no text view attached, or with an editable one, the icon's accessibility setting is
      // left unchanged.
      if (textView != null) {
         if (!TextFieldUtil.isEditable(textView)) {
            // The end icon is hidden from accessibility while touch exploration is on.
            int mode = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            helper.endIconView.setImportantForAccessibility(mode);
         }
      }
   }
}
