package app.sessions;

import app.util2.Continuation;

/** Loads the remote session configuration; suspends through the continuation it is given. */
public interface ConfigLoader {

    Object load(Continuation continuation);
}
