// Stands in for Firebase Performance's perf session message.
package eb;

/** A performance session: its id. */
public class w_2 {
    public String a;

    public w_2() {
    }

    public w_2(String sessionId) {
        this.a = sessionId;
    }
}
