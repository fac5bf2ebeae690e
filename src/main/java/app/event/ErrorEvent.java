package app.event;

import app.util.AppEvent;

/** An event reporting a failure with its message. */
public class ErrorEvent extends AppEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
