/*
 * Two Robolectric tests. The first checks that NodeProviderAdapter hands back the node its
 * provider wraps and forwards actions with their exact arguments. The second checks that
 * TouchExplorationListener hides a read-only field's end icon from accessibility while touch
 * exploration is on and restores it when it goes off.
 */
package accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;

import delegates.DelegateRef;
import dropdown.DropdownIconDelegate;
import nodeprovider.NodeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric provides working Android classes such as AccessibilityNodeInfo and views on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void adapterHandsOnTheProvidersNodeAndAction() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        Bundle args = new Bundle();
        NodeProviderAdapter adapter = new NodeProviderAdapter(new NodeProvider() {
            // Answers only for id 3, so an adapter that passed any other id would get null and
            // fail the assertSame.
            public NodeInfoWrapper createNodeInfo(int id) {
                return id == 3 ? new NodeInfoWrapper(info) : null;
            }

            public NodeInfoWrapper findFocusedNode(int focus) {
                return null;
            }

            public boolean performNodeAction(int id, int action, Bundle arguments) {
                // Compares the Bundle by identity, so this passes only if the adapter forwards the
                // very arguments object.
                return id == 3 && action == AccessibilityNodeInfo.ACTION_CLICK && arguments == args;
            }
        });
        // assertSame requires the exact node held by the wrapper, not an equal copy.
        assertSame(info, adapter.createAccessibilityNodeInfo(3));
        assertTrue(adapter.performAction(3, AccessibilityNodeInfo.ACTION_CLICK, args));
    }

    @Test
    public void touchExplorationHidesReadOnlyFieldsEndIcon() {
        Context context = RuntimeEnvironment.getApplication();
        AutoCompleteTextView field = new AutoCompleteTextView(context);
        // TYPE_NULL makes the field non-editable, which is the read-only case under test.
        field.setInputType(InputType.TYPE_NULL);
        View icon = new View(context);
        // The delegate ties the field to its icon, and the listener reaches it through the
        // DelegateRef.
        TouchExplorationListener listener = new TouchExplorationListener(new DelegateRef(new DropdownIconDelegate(field, icon)));
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        // Turning exploration off must restore IMPORTANT_FOR_ACCESSIBILITY_YES, not the default
        // auto value.
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }
}
