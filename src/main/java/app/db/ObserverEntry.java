package app.db;

import java.util.HashSet;
import java.util.Set;

/** An observer with the tables it watches. */
public final class ObserverEntry {
    public final TableObserver observer;
    public final Set<String> tableNames = new HashSet<>();

    public ObserverEntry(TableObserver observer) {
        this.observer = observer;
        for (String table : observer.tables) {
            tableNames.add(table.toLowerCase(java.util.Locale.US));
        }
    }

    /** Tells the observer about the given tables that it watches, if any. */
    public final void notifyTables(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            String name = table.toLowerCase(java.util.Locale.US);
            if (tableNames.contains(name)) {
                invalidated.add(name);
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
