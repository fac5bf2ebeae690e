/*
 * One pre-draw listener class for several kinds of target, chosen by the type code given at
 * construction. Type 0 runs a CoordinatorLayout's child-change pass. Type 1 holds a weak reference
 * to a size determiner and delivers its waiting size callbacks once a usable size is known. Type 2
 * updates a floating action button when its view's rotation changes. Type 3 updates a
 * BlurViewController. Any other type slides a drawer's content into place once and then removes
 * itself.
 */
package widget.behavior;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutFields;
import androidx.core.view.ViewCompat;

import blur.BlurViewController;

import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;

import com.bumptech.glide.request.target.SizeReadyCallback;

import i8.FloatingActionButtonImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

   public final int type;

   /**
    * Its actual class depends on type; a type and target that do not match fail with a
    * ClassCastException in onPreDraw.
    */
   public final Object target;

   public PreDrawListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onPreDraw() {
      switch (type) {
         case 0:
            CoordinatorLayoutFields.onChildViewsChanged((CoordinatorLayout) target, 0);
            // Returning true lets the draw go ahead; only the default case cancels the current
            // draw.
            return true;
         case 1: {
            // Size determination: notify waiting callbacks once the view has a valid size
            if (Log.isLoggable("ViewTarget", 2)) {
               Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }
            // The weak reference lets the determiner be garbage-collected; once it is gone, this
            // case does nothing but still returns true.
            e4.SizeDeterminer sizeDeterminer = (e4.SizeDeterminer) ((WeakReference) target).get();
            if (sizeDeterminer != null) {
               ArrayList callbacks = sizeDeterminer.callbacks;
               if (!callbacks.isEmpty()) {
                  int width = sizeDeterminer.getTargetWidth();
                  int height = sizeDeterminer.getTargetHeight();
                  // A size counts as usable when it is positive or exactly Integer.MIN_VALUE; e.g.
                  // a width of 200 with a height of 0 delivers nothing and waits for a later draw.
                  boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
                  boolean heightValid = height > 0 || height == Integer.MIN_VALUE;
                  if (widthValid && heightValid) {
                     // The callbacks are iterated over a copy, so a callback that changes the list
                     // while it is being notified does not disturb the loop.
                     for (Object callback : new ArrayList<>(callbacks)) {
                        ((SizeReadyCallback) callback).onSizeReady(width, height);
                     }
                     // After delivery, the determiner's stored listener is removed (if the
                     // observer is still alive) and the list is cleared, so each callback receives
                     // the size only once.
                     ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
                     if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.layoutListener);
                     }
                     sizeDeterminer.layoutListener = null;
                     callbacks.clear();
                  }
               }
            }
            return true;
         }
         case 2: {
            // Refresh when the view's rotation has changed
            FloatingActionButtonImpl rotationTarget = (FloatingActionButtonImpl) target;
            float rotation = rotationTarget.view.getRotation();
            // Only an actual change in rotation calls updateFromViewRotation. The stored rotation
            // is updated first, so the same angle does not trigger the update again.
            if (rotationTarget.rotation != rotation) {
               rotationTarget.rotation = rotation;
               rotationTarget.updateFromViewRotation();
            }
            return true;
         }
         case 3:
            ((BlurViewController) target).update();
            return true;
         default: {
            // One-shot: slide the drawer content into place after the first layout
            DuoDrawerLayout layout = (DuoDrawerLayout) target;
            // The listener removes itself at once, so the slide happens only on the first draw;
            // returning false cancels that draw while the slide starts.
            layout.getViewTreeObserver().removeOnPreDrawListener(this);
            View contentView = layout.contentView;
            // The content slides horizontally to the layout width times marginFactor and keeps its
            // top; e.g. a width of 1000 and a factor of 0.7 give x=700. An invalidation is posted
            // only when the drag helper reports that the slide must continue.
            if (contentView != null && layout.dragHelper.smoothSlideViewTo(contentView, (int) (layout.getWidth() * layout.marginFactor), layout.contentView.getTop())) {
               ViewCompat.postInvalidateOnAnimation(layout);
            }
            return false;
         }
      }
   }

   /**
    * Shortcut constructor for type 1; it wraps the determiner in the WeakReference that this case
    * expects.
    */
   public PreDrawListener(e4.SizeDeterminer sizeDeterminer) {
      this.type = 1;
      this.target = new WeakReference<>(sizeDeterminer);
   }
}
