/*
 * Bridges Android's AccessibilityNodeProvider calls to a NodeProvider held in a public final
 * field. Node creation and focus lookup get a NodeInfoWrapper from the provider and return its
 * info, or null when the provider returns none. Actions are forwarded unchanged along with their
 * result.
 */
package accessibility;

import nodeprovider.NodeProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProvider provider;

    public NodeProviderAdapter(NodeProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.provider.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null wrapper means no node exists for that id, so null goes back to the framework
        // instead of the code dereferencing it.
        NodeInfoWrapper node = this.provider.createNodeInfo(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.provider.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper node = this.provider.findFocusedNode(focus);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The provider's boolean is passed straight back as the framework's answer to whether the
        // action was performed.
        return this.provider.performNodeAction(virtualViewId, action, arguments);
    }
}
