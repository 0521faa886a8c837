/*
 * Carries one platform AccessibilityNodeInfo, fixed at construction, for a NodeProvider to return
 * to its adapter.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds the platform node that a NodeProvider describes.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
