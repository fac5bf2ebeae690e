package app.task;

import java.util.concurrent.Executor;

/** An executor that task callbacks run on. */
public interface TaskExecutor extends Executor {
}
