package app.scheduling;

import java.util.concurrent.Executor;

/** A scheduler that runs work on its own threads. */
public abstract class TaskScheduler implements Executor {
}
