/*
 * Runs one upload attempt for a transport context. It first runs a check on the event store
 * through the store's guard. If a network is connected, it asks the session to upload the events.
 * Otherwise it schedules the next attempt inside a database transaction. A StoreException also
 * schedules the next attempt. The completion callback runs in the finally block, so it runs after
 * every path, including a failure.
 */
package app.transport.runtime;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import color.ColorChangedListener;
import error.ErrorHandler;
import eventlog.DatabaseHelper;
import eventlog.EventStore;
import store.Guard;
import store.StoreException;
import time.Clock;
import transport.TransportContext;

import java.util.Objects;

public final class EventUploadTask implements Runnable {
    public final CalendarCallback session;
    public final TransportContext transportContext;
    /**
     * The caller's attempt count. Each reschedule here passes this value plus one.
     */
    public final int attemptNumber;
    /**
     * Runs once when run() ends, whether the attempt succeeded or failed.
     */
    public final Runnable completion;

    public EventUploadTask(final CalendarCallback session,
            TransportContext transportContext, int attemptNumber, Runnable completion) {
        this.session = session;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.completion = completion;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable completion = this.completion;
        CalendarCallback session = this.session;
        EntrySetView entrySetView = session.entrySetView;
        Guard eventStore = session.eventStore;
        try {
            DatabaseHelper databaseHelper = session.databaseHelper;
            Objects.requireNonNull(databaseHelper);
            // The check object built with tag 4 from the helper runs under the event store's
            // guard. A StoreException it raises sends control to the catch block below.
            ColorChangedListener checker = new ColorChangedListener(4, databaseHelper);
            ((EventStore) eventStore).runGuarded(checker);
            ConnectivityManager service = (ConnectivityManager)
                    session.context.getSystemService("connectivity");
            NetworkInfo networkInfo = service.getActiveNetworkInfo();
            // A missing NetworkInfo counts as offline, the same as one that is present but not
            // connected.
            boolean isOff = networkInfo == null || !networkInfo.isConnected();
            if (!isOff) {
                session.uploadEvents(transportContext, attemptNumber);
            } else {
                EventStore eventStore2 = (EventStore) eventStore;
                SQLiteDatabase database = eventStore2.getDatabase();
                ErrorHandler supplier = new ErrorHandler(6);
                Clock clock = (Clock) eventStore2.clock;
                long now = clock.getTime();
                // Retries while the database is locked, until the store's timeout has passed.
                while (true) {
                    try {
                        database.beginTransaction();
                        break;
                    } catch (SQLiteDatabaseLockedException e) {
                        // For example, a start time of 1000 and a timeout of 500 keep retrying
                        // every 50 ms until the clock reads 1500.
                        if (clock.getTime() >= eventStore2.config.timeout + now) {
                            supplier.apply(e);
                            break;
                        } else {
                            SystemClock.sleep(50);
                        }
                    }
                }
                try {
                    ((CalendarDayView) entrySetView).schedule(transportContext, attemptNumber + 1, false);
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only when setTransactionSuccessful was reached. An
                    // exception thrown by schedule leaves the transaction rolled back.
                    database.endTransaction();
                }
            }
        } catch (StoreException e2) {
            ((CalendarDayView) entrySetView).schedule(transportContext, attemptNumber + 1, false);
        } finally {
            completion.run();
        }
    }
}
