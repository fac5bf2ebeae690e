/*
 * Layout parameters for CoordinatorLayout children: gravity, anchor, keyline, inset-edge and dodge
 * settings, plus the CoordinatorBehavior that manages the child. Every constructor resets the same
 * defaults. The XML constructor also reads attributes and may create a behavior from a class name
 * through reflection, caching constructors per thread. setBehavior swaps behaviors with detach and
 * attach callbacks, and a behavior created from XML gets the same attach callback.
 */
package widget.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutFields;

import app.util.StringUtil;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

   public int anchorGravity;

   public int anchorId;

   public View anchorView;

   public CoordinatorBehavior behavior;

   /**
    * True once a behavior is given, either from XML (even with an empty name, which leaves
    * behavior null) or through setBehavior with a value different from the current one.
    */
   public boolean behaviorSet;

   public int dodgeEdgeValue;

   public int dodgeInsetEdges;

   public boolean dodgeInsetSet;

   public View dodgeView;

   public boolean dodgeSet;

   public boolean anchorSet;

   public int gravity;

   public boolean insetEdgeSet;

   public int insetEdgeValue;

   public int insetEdge;

   public int keyline;

   public final Rect insetsRect;

   public CoordinatorLayoutParams() {
      // -2 for width and height is ViewGroup.LayoutParams.WRAP_CONTENT.
      super(-2, -2);
      behaviorSet = false;
      gravity = 0;
      anchorGravity = 0;
      // -1 means there is no anchor or keyline. Each constructor repeats the same defaults, so any
      // new constructor has to set them as well.
      anchorId = -1;
      keyline = -1;
      insetEdge = 0;
      dodgeInsetEdges = 0;
      insetsRect = new Rect();
   }

   public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
      behaviorSet = false;
      gravity = 0;
      anchorGravity = 0;
      anchorId = -1;
      keyline = -1;
      insetEdge = 0;
      dodgeInsetEdges = 0;
      insetsRect = new Rect();
   }

   public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
      super(marginLayoutParams);
      behaviorSet = false;
      gravity = 0;
      anchorGravity = 0;
      anchorId = -1;
      keyline = -1;
      insetEdge = 0;
      dodgeInsetEdges = 0;
      insetsRect = new Rect();
   }

   public CoordinatorLayoutParams(CoordinatorLayoutParams layoutParams) {
      // Only the size and margins come from the source; its gravity, anchor, behavior and other
      // coordinator fields are not copied and restart at their defaults.
      super((ViewGroup.MarginLayoutParams) layoutParams);
      behaviorSet = false;
      gravity = 0;
      anchorGravity = 0;
      anchorId = -1;
      keyline = -1;
      insetEdge = 0;
      dodgeInsetEdges = 0;
      insetsRect = new Rect();
   }

   public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      behaviorSet = false;
      gravity = 0;
      anchorGravity = 0;
      anchorId = -1;
      keyline = -1;
      insetEdge = 0;
      dodgeInsetEdges = 0;
      insetsRect = new Rect();
      // Attributes are read by index within the CoordinatorLayout_Layout styleable, and index 3
      // holds the behavior class name.
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout);
      gravity = attributes.getInteger(0, 0);
      anchorId = attributes.getResourceId(1, -1);
      anchorGravity = attributes.getInteger(2, 0);
      keyline = attributes.getInteger(6, -1);
      insetEdge = attributes.getInt(5, 0);
      dodgeInsetEdges = attributes.getInt(4, 0);
      boolean hasBehavior = attributes.hasValue(3);
      this.behaviorSet = hasBehavior;
      if (hasBehavior) {
         String string = attributes.getString(3);
         CoordinatorBehavior inflatedBehavior;
         // An empty class name leaves behavior null while behaviorSet stays true.
         if (TextUtils.isEmpty(string)) {
            inflatedBehavior = null;
         } else {
            // Resolve relative class names against the app package or the default behavior package
            if (string.startsWith(".")) {
               // A name beginning with a dot is prefixed with the app package; e.g.
               // ".SlideBehavior" in package notes.app becomes "notes.app.SlideBehavior".
               string = context.getPackageName() + string;
            } else if (string.indexOf(46) < 0) {
               String basePackage = CoordinatorLayoutFields.widgetPackageName();
               if (!TextUtils.isEmpty(basePackage)) {
                  string = basePackage + '.' + string;
               }
            }
            try {
               // Constructors are cached per thread in a map keyed by the resolved name, so each
               // class is looked up once per thread. The map is created the first time it is
               // needed.
               ThreadLocal threadLocal = CoordinatorLayoutFields.constructors();
               Map map = (Map) threadLocal.get();
               if (map == null) {
                  map = new HashMap();
                  threadLocal.set(map);
               }
               Constructor<?> constructor = (Constructor) map.get(string);
               if (constructor == null) {
                  Class<?>[] paramTypes = CoordinatorLayoutFields.constructorParams();
                  // The class is loaded without being initialized, and getConstructor finds only a
                  // public constructor that matches the parameter types.
                  constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(paramTypes);
                  constructor.setAccessible(true);
                  map.put(string, constructor);
               }
               // Any failure inside the try is rethrown as a RuntimeException naming the class.
               // This covers a missing class, a missing constructor, an exception from the
               // constructor, or a result that is not a CoordinatorBehavior.
               inflatedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
            } catch (Exception e) {
               throw new RuntimeException(StringUtil.concat("Could not inflate Behavior subclass ", string), e);
            }
         }
         this.behavior = inflatedBehavior;
      }
      // The TypedArray is recycled once every attribute has been read, before the attach callback
      // runs.
      attributes.recycle();
      CoordinatorBehavior coordinatorBehavior = this.behavior;
      if (coordinatorBehavior != null) {
         coordinatorBehavior.onAttachedLayoutParams(this);
      }
   }

   /**
    * Type 0 reports insetEdgeSet, type 1 reports dodgeSet, and any other type returns false.
    */
   public final boolean isEdgeSet(int type) {
      if (type == 0) {
         return this.insetEdgeSet;
      }
      if (type != 1) {
         return false;
      }
      return this.dodgeSet;
   }

   public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
      CoordinatorBehavior current = this.behavior;
      // Setting the same behavior again, including null over null, does nothing: no callback runs
      // and behaviorSet is left unchanged. Otherwise the old behavior is detached before the new
      // one is stored and attached.
      if (current != coordinatorBehavior) {
         if (current != null) {
            current.onDetachedLayoutParams();
         }
         this.behavior = coordinatorBehavior;
         this.behaviorSet = true;
         if (coordinatorBehavior != null) {
            coordinatorBehavior.onAttachedLayoutParams(this);
         }
      }
   }
}
