package app.util;

/** Base of the implementations chosen by kind. */
public class BaseImpl {

    public final int kind;

    public BaseImpl(int kind) {
        this.kind = kind;
    }
}
