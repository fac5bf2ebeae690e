/*
 * Makes threads through the JDK default factory; each is named from a prefix plus a counter that
 * other factories may share, and lowers itself to background priority before it runs the task.
 */
package threads;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes background-priority threads named after the executor, numbered from the counter
 * ("name1", "name2", ...).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicLong count;

    public NamedThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new Runnable() {
            @Override
            public void run() {
                // This runs on the new thread because setThreadPriority without a thread id
                // changes the calling thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        });
        thread.setName(name + count.getAndIncrement());
        return thread;
    }
}
