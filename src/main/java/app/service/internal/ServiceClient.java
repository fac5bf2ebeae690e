package app.service.internal;

import java.util.ArrayList;
import java.util.Set;

/**
 * A client of a Play services service: asks for the service with the scopes it needs once
 * connected, tells its failure listener when the connection fails, and keeps its pending tasks.
 */
public abstract class ServiceClient {

    public ConnectionFailedListener connectionFailedListener;
    public final ArrayList pendingTasks = new ArrayList();

    /** The scopes the service is asked for. */
    public abstract Set getScopes();

    /** Asks the service for its interface, with an account accessor (or null) and the scopes. */
    public abstract void requestService(CalendarPresenter accountAccessor, Set scopes);
}
