package l2;

import java.util.concurrent.Callable;

/**
 * Merged class; kind picks the role. As a request builder (the ad request helpers): k(value)
 * sets the request's source value and b() builds the request from it. 20: the translate step a
 * translator queues; it needs the on-device translation model, and no model is downloaded here,
 * so the step fails as a missing model does.
 */
public class c_2 implements Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;
    public Object value;

    public c_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public c_2 k(Object value) {
        this.value = value;
        return this;
    }

    public ca.c_2 b() {
        return ca.c_2.a(String.valueOf(value));
    }

    @Override
    public Object call() throws Exception {
        throw new IllegalStateException("The translation model is not downloaded");
    }
}
