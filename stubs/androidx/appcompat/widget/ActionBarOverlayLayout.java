// Stand-in for AppCompat's ActionBarOverlayLayout: called members only.
package androidx.appcompat.widget;

import android.animation.Animator;

public class ActionBarOverlayLayout {
    /** The running action bar animation and whether it is animating. */
    public Animator K;
    public boolean x;
}
