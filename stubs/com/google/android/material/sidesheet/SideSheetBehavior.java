// Stand-in for Material's SideSheetBehavior (added after the served material 1.2.1).
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

/**
 * The behavior of a side sheet: h is its state (1 dragging, 2 settling, 3 expanded, 5 hidden),
 * i the drag helper that settles it, t sets the state once settling ends.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public ViewDragHelper i;

    /** Sets the sheet's state. */
    public void t(int state) {
        this.h = state;
    }
}
