package app.sessions;

import app.util2.Continuation;

/** The stored session settings, changed only while holding its lock. */
public interface SettingsStore {

    /** Waits for the store's lock; suspends through the continuation it is given. */
    Object awaitLock(Continuation continuation);
}
