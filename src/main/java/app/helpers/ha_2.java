package app.helpers;

/** Billing log events: w gives the status event of the given type (12: connection closed). */
public final class ha_2 {
    private ha_2() {
    }

    public static String w(int eventType) {
        return "billing status event " + eventType;
    }
}
