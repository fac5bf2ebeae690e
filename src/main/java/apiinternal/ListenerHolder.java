package apiinternal;

import java.util.concurrent.Executor;

/** A registered listener, its key and the executor its notifications run on. */
public final class ListenerHolder {

    public final Executor executor;

    public Object listener;

    public ListenerKey key;

    public ListenerHolder(Executor executor, Object listener, String type) {
        this.executor = executor;
        this.listener = listener;
        this.key = new ListenerKey(listener, type);
    }
}
