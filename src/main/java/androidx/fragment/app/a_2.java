package androidx.fragment.app;

/**
 * A fragment transaction under its shortened name: built on a FragmentManager, with c
 * addToBackStack, f add (container, fragment, tag, op), k replace and e commit (true allows state
 * loss).
 */
public final class a_2 {

    public final FragmentTransaction transaction;
    /** The manager the transaction belongs to. */
    public final FragmentManager q;
    /** Whether the transaction goes onto the back stack. */
    public boolean g;
    /** Whether the transaction may go onto the back stack. */
    public boolean h = true;

    public a_2(FragmentManager fragmentManager) {
        this.q = fragmentManager;
        this.transaction = fragmentManager.beginTransaction();
    }

    /** addToBackStack. */
    public final void c(String name) {
        g = true;
        transaction.addToBackStack(name);
    }

    /** doAddOp: op 1 adds the fragment to the container under the tag. */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        f(containerViewId, fragment, tag, op);
    }

    /** setMaxLifecycle. */
    public final void setMaxLifecycle(Fragment fragment, androidx.lifecycle.Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss is true. */
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** add: op 1 adds the fragment to the container (0 for none) under the tag. */
    public final void f(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** replace. */
    public final void k(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }
}
