package validation;

import app.helpers.ErrorReporter;

import control.StreamHandle;

/**
 * Checks on a stream's subscription.
 */
public final class UpstreamChecks {

    private UpstreamChecks() {
    }

    /**
     * True when next may become the upstream: it is set and none was set before. A second
     * subscription is cancelled and reported.
     */
    public static boolean isValidUpstream(StreamHandle current, StreamHandle next) {
        if (next == null) {
            ErrorReporter.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            ErrorReporter.report(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
