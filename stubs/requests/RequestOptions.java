// Stand-in for Glide's RequestOptions (Glide is not served).
package requests;

/**
 * Options of an image load request: the transformation with its resource strategy, and the
 * drawable shown when the load fails.
 */
public final class RequestOptions {

    public Object strategy;
    public Object transformation;
    public int errorResId;

    /** Sets the resource strategy and the transformation applied to the loaded image. */
    public RequestOptions transform(Object strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        return this;
    }

    /** Sets the drawable resource shown when the load fails. */
    public RequestOptions error(int resId) {
        this.errorResId = resId;
        return this;
    }
}
