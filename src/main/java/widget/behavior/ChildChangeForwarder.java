/*
 * Hierarchy listener tied to one CoordinatorLayout that passes child add and remove events on to
 * the layout's own outside listener, reached through CoordinatorLayoutFields. An addition is only
 * passed on. A removal first calls onChildViewsChanged on the layout. A null outside listener is
 * skipped in both cases.
 */
package widget.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutFields;

public final class ChildChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

   public final CoordinatorLayout layout;

   public ChildChangeForwarder(CoordinatorLayout coordinatorLayout) {
      this.layout = coordinatorLayout;
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      // The listener is looked up at the time of each event rather than stored, so a listener set
      // after this forwarder was created is still called.
      ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutFields.hierarchyListener(this.layout);
      if (onHierarchyChangeListener != null) {
         onHierarchyChangeListener.onChildViewAdded(parent, child);
      }
   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      CoordinatorLayout coordinatorLayout = this.layout;
      // On removal, the layout's dependency pass (type 2) runs before the outside listener is told.
      CoordinatorLayoutFields.onChildViewsChanged(coordinatorLayout, 2);
      ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutFields.hierarchyListener(coordinatorLayout);
      if (onHierarchyChangeListener != null) {
         onHierarchyChangeListener.onChildViewRemoved(parent, child);
      }
   }
}
