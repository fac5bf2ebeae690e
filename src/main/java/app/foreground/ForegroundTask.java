package app.foreground;

import androidx.work.ListenableWorker;

import app.concurrent.BaseFuture;

/** Moves a worker into the foreground: its future and the worker that supplies the info. */
public final class ForegroundTask {
    public final BaseFuture future;
    public final ListenableWorker worker;

    public ForegroundTask(BaseFuture future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
