/*
 * Binder stub holding a value and a TaskSource; the location operations write it into service
 * parcels with writeStrongBinder.
 */
package location;

import apiinternal.BinderStub;
import tasks.TaskSource;

public final class BooleanResultCallback extends BinderStub {
    public final TaskSource completer;
    public final Object value;

    public BooleanResultCallback(Boolean bool, TaskSource taskSource) {
        this.value = bool;
        this.completer = taskSource;
    }
}
