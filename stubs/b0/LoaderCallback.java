// Stand-in for emoji2's loader callback of the background emoji initializer, an emoji2 internal that the served package doesn't expose.
package b0;

/** The callback a loader reports to; kind 7 belongs to the background initializer target. */
public class LoaderCallback {

    public final int kind;

    public final Object target;

    public LoaderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
