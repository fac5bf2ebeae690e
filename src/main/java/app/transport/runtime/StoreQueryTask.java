/*
 * Runs a StoreTransaction on the session's event store inside a transaction and returns its
 * result. With kind 0 the transaction is tagged 0 and its result is unboxed to a boolean. Any
 * other kind tags it 1 and returns the result as an Iterable.
 */
package app.transport.runtime;

import eventlog.EventStore;
import eventlog.StoreTransaction;

import store.Producer;
import transport.TransportContext;

public final class StoreQueryTask implements Producer {
    public final int kind;
    public final CalendarCallback session;
    public final TransportContext transportContext;

    public StoreQueryTask(CalendarCallback session, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.session = session;
        this.transportContext = transportContext;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        TransportContext transportContext = this.transportContext;
        CalendarCallback session = this.session;
        switch (kind) {
            case 0:
                EventStore eventStore0 = (EventStore) session.databaseHelper;
                eventStore0.getClass();
                // A null Boolean result would throw here when unboxed.
                return ((Boolean) eventStore0.inTransaction(
                        new StoreTransaction(eventStore0, transportContext, 0))).booleanValue();
            default:
                EventStore eventStore1 = (EventStore) session.databaseHelper;
                eventStore1.getClass();
                return (Iterable) eventStore1.inTransaction(
                        new StoreTransaction(eventStore1, transportContext, 1));
        }
    }
}
