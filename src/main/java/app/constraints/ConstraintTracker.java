package app.constraints;

/** Tracks one device state (battery, network, storage); its listeners get currentState. */
public class ConstraintTracker {
    public Object currentState;
}
