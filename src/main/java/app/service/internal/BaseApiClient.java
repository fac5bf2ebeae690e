/*
 * Abstract binder-stub base for CalendarPresenter implementations, constructed with null and 0,
 * exposing a zero defaultFlags constant.
 */
package app.service.internal;

import binders.BinderStub;

public abstract class BaseApiClient extends BinderStub implements CalendarPresenter {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseApiClient() {
        super(null, 0);
    }
}
