package app.listeners;

/**
 * Follows one constraint tracker: holds the tracker's latest state and tells its callback whether
 * the constraint is now met.
 */
public abstract class ConstraintListener {

    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}
