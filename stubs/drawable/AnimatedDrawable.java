// Stand-in for AndroidX's animated vector drawable: called members only.
package drawable;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

public class AnimatedDrawable extends ColorDrawable {
    public final ArrayList animationCallbacks = new ArrayList();
}
