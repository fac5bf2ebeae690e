/*
 * Base class for per-child behaviors held by CoordinatorLayoutParams. Every hook has a default:
 * void hooks do nothing, boolean queries return false and the saved state is the empty state, so a
 * subclass overrides only what it needs. The params object calls onAttachedLayoutParams when a
 * behavior is installed and onDetachedLayoutParams when that behavior is replaced.
 */
package widget.behavior;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
   /**
    * A subclass named in layout XML also needs a public constructor taking (Context,
    * AttributeSet), which CoordinatorLayoutParams calls through reflection.
    */
   public CoordinatorBehavior() {
   }

   /**
    * The int argument is ignored, and neither constructor sets any state.
    */
   public CoordinatorBehavior(int value) {
   }

   public void onAttachedLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
   }

   public boolean blocksInteractionBelow(View view) {
      return false;
   }

   public void onDetachedLayoutParams() {
   }

   public boolean getInsetDodgeRect(View view, Rect rect) {
      return false;
   }

   public boolean layoutDependsOn(View child, View dependency) {
      return false;
   }

   public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
      return false;
   }

   public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
   }

   public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      return false;
   }

   public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
      return false;
   }

   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      return false;
   }

   public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      return false;
   }

   public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
   }

   public void onStopNestedScrollView(View child, int dyConsumed) {
   }

   /**
    * The default treats all unconsumed distance as consumed by adding it into consumed, which
    * needs at least two elements; e.g. consumed [0,5] with unconsumed (3,7) becomes [3,12]. It
    * then passes dyConsumed to onStopNestedScrollView.
    */
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
      consumed[0] = consumed[0] + dxUnconsumed;
      consumed[1] = consumed[1] + dyUnconsumed;
      onStopNestedScrollView(child, dyConsumed);
   }

   public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
      return false;
   }

   public void onRestoreInstanceState(View view, Parcelable parcelable) {
   }

   /**
    * Returns EMPTY_STATE, so callers get a non-null Parcelable even when the behavior saves
    * nothing.
    */
   public Parcelable onSaveInstanceState(View view) {
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int axes, int type) {
      return false;
   }

   public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
   }
}
