package app.faults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Several failures reported together. */
public final class CompositeFailureException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeFailureException(List<? extends Throwable> errors) {
        // Example: a list of three errors gives the message "3 exceptions occurred."
        super(errors.size() + " exceptions occurred.");
        // Copied and then wrapped, so later changes to the caller's list do not show here and
        // readers cannot modify it.
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(errors));
    }
}
