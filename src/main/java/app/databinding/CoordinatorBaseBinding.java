/*
 * Base for bindings whose root is a CoordinatorLayout, keeping that layout in the public
 * rootLayout field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;


    public CoordinatorBaseBinding(View root, CoordinatorLayout base) {
        super(root);
        this.rootLayout = base;
    }
}
