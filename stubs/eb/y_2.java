// Stands in for Firebase Performance's trace metric builder.
package eb;

/** Builds a trace metric: name, start and duration; {@link #g()} hands out the trace. */
public class y_2 {
    /** The trace being built. */
    public Object y = new b0_2();

    /** Prepares the trace for a direct change (it is never shared, so nothing to copy). */
    public void i() {
    }

    public y_2 m(String name) {
        ((b0_2) y).name = name;
        return this;
    }

    public y_2 k(long clientStartTimeUs) {
        ((b0_2) y).clientStartTimeUs = clientStartTimeUs;
        return this;
    }

    public y_2 l(long durationUs) {
        ((b0_2) y).durationUs = durationUs;
        return this;
    }

    public b0_2 g() {
        return (b0_2) y;
    }
}
