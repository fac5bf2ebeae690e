/*
 * Callback stub in two forms picked by constructor: kind 0 holds a Boolean value and a TaskSource,
 * and kind 1 holds a TaskSource and the LocationListenerHolder being registered.
 */
package location;

import tasks.TaskSource;

public final class ResultCallback extends CallbackStub {
    public final int kind;
    public final TaskSource completer;
    public final Object value;

    public ResultCallback(Boolean bool, TaskSource taskSource) {
        this.kind = 0;
        this.value = bool;
        this.completer = taskSource;
    }

    public ResultCallback(TaskSource taskSource, LocationListenerHolder locationListenerHolder) {
        this.kind = 1;
        this.completer = taskSource;
        this.value = locationListenerHolder;
    }
}
