package app.util;

/** A read-only map whose key, value and entry views are built on demand. */
public abstract class AbstractImmutableMap {

    public AbstractImmutableMap(int unused) {
    }

    public abstract ImmutableList createKeySet();

    public abstract CalendarPresenter createValues();

    public abstract ImmutableSet createEntrySet();

    public abstract Object get(Object key);

    public abstract int size();
}
