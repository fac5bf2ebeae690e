package ca;

/** A request built from a builder's source value, kept as its tag. */
public class c_2 extends l2.c_2 {

    public final String tag;

    protected c_2(String tag) {
        super(0, null, null);
        this.tag = tag;
        this.value = tag;
    }

    public static c_2 a(String tag) {
        return new c_2(tag);
    }
}
