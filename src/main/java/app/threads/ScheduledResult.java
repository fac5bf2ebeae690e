package app.threads;

import app.resolvable.FutureBase;

/** The future of a callable run on a scheduled executor. */
public final class ScheduledResult extends FutureBase {

    public static final int INITIAL_VALUE = 0;
}
