package s7;

/**
 * Material's styleable attribute sets under their short names: t is MaterialCalendar's.
 */
public final class a_2 {
    public static final int[] t = com.google.android.material.R.styleable.MaterialCalendar;

    private a_2() {
    }
}
