package app.holder;

/** The arguments kept for a later create: a data source and an object pool. */
public final class ArgsHolder {
    public final Object source;
    public final Object pool;

    public ArgsHolder(Object source, Object pool) {
        this.source = source;
        this.pool = pool;
    }
}
