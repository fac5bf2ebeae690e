// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding runtime is not served).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of the generated layout bindings: holds the root view, maps a layout's views into the
 * binding's slots (t) and runs pending bindings (p).
 */
public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    private boolean rebindPosted;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** executePendingBindings: runs the bindings when some are pending. */
    public final void p() {
        rebindPosted = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules the pending bindings for the next turn of the main loop. */
    protected void requestRebind() {
        if (rebindPosted) {
            return;
        }
        rebindPosted = true;
        MAIN.post(this::p);
    }

    /**
     * mapBindings: the views of the layout under root, in slots. The root's "layout/..._N" tag
     * and "binding_N" tags give their slot N; other views get the slot their id has in the map.
     */
    public static Object[] t(View root, int count, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        map(root, bindings, viewIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                slot = trailingNumber(text);
            } else if (text.startsWith("binding_")) {
                slot = trailingNumber(text);
            }
        }
        if (slot < 0 && view.getId() != View.NO_ID && viewIds != null) {
            slot = viewIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewIds, false);
            }
        }
    }

    private static int trailingNumber(String text) {
        int underscore = text.lastIndexOf('_');
        if (underscore < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
