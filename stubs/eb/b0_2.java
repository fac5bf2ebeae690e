// Stands in for Firebase Performance's trace metric message.
package eb;

import java.util.ArrayList;
import java.util.List;

/** A timed trace: name, start, duration, its subtraces and the sessions it ran in. */
public class b0_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<b0_2> subtraces = new ArrayList<>();
    public final List<w_2> perfSessions = new ArrayList<>();

    /** A builder of a new trace. */
    public static y_2 L() {
        return new y_2();
    }

    /** Adds the subtraces to the trace. */
    public static void v(b0_2 trace, List subtraces) {
        trace.subtraces.addAll(subtraces);
    }

    /** Adds the session to the trace. */
    public static void x(b0_2 trace, w_2 session) {
        trace.perfSessions.add(session);
    }
}
