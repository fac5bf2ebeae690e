package app.transportruntime;

import app.transportapi.SendPriority;

/** A transport backend together with the priority its events are sent at. */
public final class PriorityContext {

    public final String backendName;
    public final SendPriority priority;

    public PriorityContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public PriorityContext withPriority(SendPriority priority) {
        return new PriorityContext(backendName, priority);
    }
}
