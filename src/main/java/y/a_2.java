package y;

/**
 * The coordinator layout's styleable attribute sets under their short names: b is its children's
 * layout attributes.
 */
public final class a_2 {
    public static final int[] b = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;

    private a_2() {
    }
}
