// Stand-in for AndroidX's accessibility node provider: called members only.
package nodeprovider;

import accessibility.NodeInfoWrapper;

import android.os.Bundle;

public interface NodeProvider {
    NodeInfoWrapper createNodeInfo(int virtualViewId);

    NodeInfoWrapper findFocusedNode(int focus);

    boolean performNodeAction(int virtualViewId, int action, Bundle arguments);
}
