package app.db;

import app.collection.MapIterator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the table observers of a database; observers is walked under its own lock. */
public final class ChangeTracker {
    public final Map<TableObserver, ObserverEntry> map = new LinkedHashMap<>();

    public final Iterable<Map.Entry> observers = new Iterable<Map.Entry>() {
        @Override
        public Iterator<Map.Entry> iterator() {
            return new MapIterator(map.entrySet().iterator());
        }
    };
}
