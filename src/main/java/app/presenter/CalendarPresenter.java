package app.presenter;

import app.objects.ObjectPool;

/** Presents a data source's items, reusing objects from a pool. */
public final class CalendarPresenter {

    public final Object source;
    public final ObjectPool pool;

    public CalendarPresenter(Object source, ObjectPool pool) {
        this.source = source;
        this.pool = pool;
    }
}
