package app.util;

/** A read-only map whose key, value and entry views are built on demand. */
public abstract class AbstractImmutableMap {

    public AbstractImmutableMap(int unused) {
    }

    public abstract ImmutableList createValues();

    public abstract CalendarPresenter createEntrySet();

    public abstract ImmutableSet createKeySet();

    public abstract Object get(Object key);

    public abstract int size();
}
