package accessibility;

import delegates.DelegateRef;

import dropdown.DropdownIconDelegate;

import textutil.TextFieldUtil;

import viewutil.ViewUtil;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final DelegateRef delegate;

   public TouchExplorationListener(DelegateRef delegate) {
      this.delegate = delegate;
   }

   /**
    * Equality and hash follow the delegate only, so two listeners wrapping the same delegate match
    * each other when added or removed.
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
      DropdownIconDelegate helper = (DropdownIconDelegate) this.delegate.owner;
      AutoCompleteTextView textView = helper.autoCompleteTextView;
      if (textView != null) {
         // Only a non-editable field is changed; an editable field's end icon keeps its current
         // setting.
         if (!TextFieldUtil.isEditable(textView)) {
            // 1 and 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so the end icon is hidden from
            // accessibility while touch exploration is on.
            int mode = enabled ? 2 : 1;
            WeakHashMap weakHashMap = ViewUtil.viewMap;
            helper.endIconView.setImportantForAccessibility(mode);
         }
      }
   }
}
