/*
 * Abstract task bound to a ServiceClient, holding an id and extras, with value starting as
 * Boolean.TRUE. unregister first clears value under the task's own lock and then removes the task
 * from the owner's pendingTasks under that list's lock. owner and ownerAlias refer to the same
 * client.
 */
package app.service.internal;

import android.os.Bundle;

import connection.ConnectionOutcome;

public abstract class PendingTask {

    public final ServiceClient owner;
    public final ServiceClient ownerAlias;
    public final int taskId;
    public final Bundle extras;
    public boolean finished = false;

    public Object value;

    public PendingTask(ServiceClient owner, int active, Bundle bundle) {
        this.owner = owner;
        value = Boolean.TRUE;
        ownerAlias = owner;
        taskId = active;
        extras = bundle;
    }

    public abstract void handleResult(ConnectionOutcome result);


    public abstract boolean isReady();

    public final void clearValue() {
        // value is cleared while holding this task's monitor, so other code synchronized on the
        // task sees a consistent value.
        synchronized (this) {
            value = null;
        }
    }

    public final void unregister() {
        clearValue();
        synchronized (ownerAlias.pendingTasks) {
            ownerAlias.pendingTasks.remove(this);
        }
    }
}
