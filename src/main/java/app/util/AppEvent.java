package app.util;

/** An event published through a LiveEventHolder. */
public class AppEvent {
}
