package httpclient;

import java.util.ArrayDeque;
import java.util.Deque;

/** The pool of open HTTP connections, which requests to the same address can share. */
public class ConnectionStore {
    public final Deque<Object> connections = new ArrayDeque<>();
}
