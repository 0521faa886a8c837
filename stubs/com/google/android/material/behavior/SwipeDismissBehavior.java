// Stand-in for Material's SwipeDismissBehavior: called members only.
package com.google.android.material.behavior;

import android.view.View;

import draghelper.DragHelper;

public class SwipeDismissBehavior {
    /** Drag helper, requesting-disallow flag, swipe direction (2 any), alpha start and end fractions. */
    public DragHelper a;
    public boolean c;
    public int d = 2;
    public float e = 0f;
    public float f_2 = 0.5f;

    public boolean r(View view) {
        return true;
    }
}
