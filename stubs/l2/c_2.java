// Stand-in for ML Kit translate's translate step and the Mobile Ads request builder (neither is served).
package l2;

import java.util.concurrent.Callable;

/**
 * Merged class; kind picks the role. As a request builder (the ad request helpers): k(value)
 * sets the request's source value and b() builds the request from it. 20: a step a translator
 * queues. No translation engine can be had here: the model step (argument the translate action)
 * completes, and the translate step (argument the text) hands back the text unchanged.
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
    public Object call() {
        return argument instanceof String ? argument : null;
    }
}
