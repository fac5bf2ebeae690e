package app.sessions;

import app.util2.Continuation;

/**
 * Edits the stored session preferences and keeps its in-memory copy in step with them.
 */
public abstract class PreferenceTransform {

    /** The preferences as last read. */
    public Object preferences;

    /** Applies an edit of key to value; suspends through the continuation it is given. */
    public abstract Object apply(Object key, Object value, Continuation continuation) throws Throwable;

    /** Takes the preferences just written as the transform's current copy. */
    public static void updateFromPreferences(PreferenceTransform transform, Object preferences) {
        transform.preferences = preferences;
    }
}
