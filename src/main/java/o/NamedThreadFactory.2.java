/*
 * Creates threads from the platform's default factory, wrapping each task in PriorityRunnable so
 * that the new thread applies this factory's priority and optional StrictMode policy before the
 * task runs. Each thread is named from a counter owned by this factory.
 */
package o;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    private final String name;
    final int priority;
    final StrictMode.ThreadPolicy threadPolicy;
    private final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.name = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        Thread newThread = DEFAULT_FACTORY.newThread(new PriorityRunnable(this, runnable));
        String str = this.name;
        Locale locale = Locale.ROOT;
        // getAndIncrement numbers threads from 0 with no repeats, even when calls run
        // concurrently, e.g. "io Thread #0" then "io Thread #1"; Locale.ROOT keeps the digits
        // independent of the device locale.
        newThread.setName(String.format(locale, "%s Thread #%d", str, Long.valueOf(this.threadCount.getAndIncrement())));
        return newThread;
    }
}
