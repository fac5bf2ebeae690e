// Stand-in for Glide's DrawableTransitionOptions.
package k3;

/** How a loaded drawable appears; b() is the cross-fade. */
public final class a_2 {

    public final int durationMillis;

    private a_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** withCrossFade with the default duration. */
    public static a_2 b() {
        return new a_2(300);
    }
}
