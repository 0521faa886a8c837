// Stand-in for Material's HideBottomViewOnScrollBehavior: called members only.
package com.google.android.material.behavior;

import android.animation.Animator;

public class HideBottomViewOnScrollBehavior {
    /** The running show/hide animation. */
    public Animator h;
}
