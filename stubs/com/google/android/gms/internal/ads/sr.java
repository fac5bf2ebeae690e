// Stand-in for an AdMob SDK internal (the ads executors); ads are not served here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ads executors: a runs background work in order, b in parallel. */
public final class sr {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
    public static final ExecutorService b = Executors.newCachedThreadPool();
}
