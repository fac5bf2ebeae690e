package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Reads the parts of {@link CoordinatorLayout} that the library keeps package-private: the default
 * package of behavior class names, the behavior constructor cache and parameter types, the layout's
 * own hierarchy listener, and its dependency pass over the children.
 */
public final class CoordinatorLayoutFields {

    private CoordinatorLayoutFields() {
    }

    public static String widgetPackageName() {
        return CoordinatorLayout.WIDGET_PACKAGE_NAME;
    }

    public static ThreadLocal<Map<String, Constructor<CoordinatorLayout.Behavior>>> constructors() {
        return CoordinatorLayout.sConstructors;
    }

    public static Class<?>[] constructorParams() {
        return CoordinatorLayout.CONSTRUCTOR_PARAMS;
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    /** Lays out the children that depend on others after a pre-draw (0), scroll (1) or removal (2). */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
