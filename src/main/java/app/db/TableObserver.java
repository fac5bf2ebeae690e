package app.db;

import java.util.Set;

/** Told when any of its tables changes. */
public abstract class TableObserver {
    public final String[] tables;

    public TableObserver(String... tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);

    /** Remote observers stand for another process and are told through the service instead. */
    public boolean isRemote() {
        return false;
    }
}
