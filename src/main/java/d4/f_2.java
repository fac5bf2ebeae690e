package d4;

/** An image request that starts loading once its target's size is known. */
public abstract class f_2 implements e4.d_2 {

    /** The target is {@code width} by {@code height}: load the image at that size. */
    @Override
    public abstract void n(int width, int height);
}
