/*
 * Collects finished spans for one trace id and hands them to a SpanProcessor once no span is still
 * pending. Spans register weak references when created and call release when they finish. When the
 * pending count reaches zero, the trace closes and submits itself; before that, an oversized
 * buffer is flushed in batches. A process-wide Cleaner installed by start polls each trace's
 * reference queue, so spans collected without finishing still release their count.
 */
package o;

import java.io.Closeable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class Trace extends LinkedList {
    private static final AtomicReference<Cleaner> activeCleaner = new AtomicReference<>();
    private final SpanProcessor processor;
    final long startNanos;
    final long startWallNanos;
    final BigInteger traceId;
    final ReferenceQueue refQueue = new ReferenceQueue();
    final Set<WeakReference<?>> refs = Collections.newSetFromMap(new j$.util.concurrent.ConcurrentHashMap<>());
    /**
     * Count of spans created but not yet finished or collected. Reaching zero in release closes
     * the trace.
     */
    final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * Kept separately from the list so that size() can be read without taking the trace's lock.
     */
    private final AtomicInteger spanCount = new AtomicInteger(0);
    final AtomicReference<WeakReference<Span>> activeSpanRef = new AtomicReference<>();
    final AtomicBoolean closed = new AtomicBoolean(false);

    Trace(SpanProcessor spanProcessor, BigInteger bigInteger) {
        this.processor = spanProcessor;
        this.traceId = bigInteger;
        this.startWallNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        this.startNanos = System.nanoTime();
        Cleaner cleaner = activeCleaner.get();
        if (cleaner != null) {
            cleaner.traces.add(this);
        }
    }

    void release() {
        // The last release closes the trace once, unregisters it from the cleaner, and submits it
        // only if it holds spans.
        if (this.refCount.decrementAndGet() == 0) {
            synchronized (this) {
                if (this.closed.compareAndSet(false, true)) {
                    Cleaner cleaner = activeCleaner.get();
                    if (cleaner != null) {
                        cleaner.traces.remove(this);
                    }
                    if (!isEmpty()) {
                        this.processor.submit(this);
                    }
                }
            }
        } else if (this.processor.batchSize > 0 && size() > this.processor.batchSize) {
            synchronized (this) {
                if (size() > this.processor.batchSize) {
                    ArrayList<Span> arrayList = new ArrayList<>(size());
                    Iterator it = iterator();
                    Reference reference = this.activeSpanRef.get();
                    Span span2 = reference == null ? null : (Span) reference.get();
                    // Flush every finished span except the currently active one.
                    while (it.hasNext()) {
                        Span span3 = (Span) it.next();
                        if (span3 != span2) {
                            arrayList.add(span3);
                            this.spanCount.decrementAndGet();
                            it.remove();
                        }
                    }
                    this.processor.submit(arrayList);
                }
            }
        }
    }

    public final boolean collectGarbage() {
        int i = 0;
        synchronized (this) {
            while (true) {
                // Each queued reference belongs to a span that was garbage-collected before
                // finishing. It is dropped from refs and counted as a release.
                Reference poll = this.refQueue.poll();
                if (poll == null) {
                    break;
                }
                this.refs.remove(poll);
                // A collected unfinished span marks the trace closed. The release that later
                // reaches zero then finds it already closed and submits nothing.
                if (this.closed.compareAndSet(false, true)) {
                    Cleaner cleaner = activeCleaner.get();
                    if (cleaner != null) {
                        cleaner.traces.remove(this);
                    }
                }
                i++;
                release();
            }
        }
        return i > 0;
    }

    public final void addSpan(Span span) {
        synchronized (this) {
            // The newest span goes to the front of the list. The counter is updated outside the
            // lock.
            super.addFirst(span);
        }
        this.spanCount.incrementAndGet();
    }

    @Override
    public void addFirst(Object obj) {
        Span span = (Span) obj;
        synchronized (this) {
            super.addFirst(span);
        }
        this.spanCount.incrementAndGet();
    }

    @Override
    public int size() {
        return this.spanCount.get();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity equality keeps each trace distinct in the cleaner's set, even when two traces
        // hold equal span lists.
        return this == obj;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    static void start() {
        // Replacing the cleaner closes the old one, which runs one final collection pass over its
        // traces.
        Cleaner andSet = activeCleaner.getAndSet(new Cleaner());
        if (andSet != null) {
            andSet.close();
        }
    }

    static void stop() {
        Cleaner andSet = activeCleaner.getAndSet(null);
        if (andSet != null) {
            andSet.close();
        }
    }

    static class Cleaner implements Runnable, Closeable {
        final Set<Trace> traces = Collections.newSetFromMap(new j$.util.concurrent.ConcurrentHashMap<>());

        @Override
        public void run() {
            for (Trace trace : this.traces) {
                trace.collectGarbage();
            }
        }

        @Override
        public void close() {
            run();
        }

        public Cleaner() {
            // Registers CleanerAction for this cleaner on Scheduler.DAEMON, with seconds as the
            // time unit.
            Scheduler.DAEMON.schedule(CleanerAction.INSTANCE, this, TimeUnit.SECONDS, "Pending trace cleaner");
        }
    }

    static class CleanerAction implements Scheduler.Action {
        static final CleanerAction INSTANCE = new CleanerAction();

        private CleanerAction() {
        }

        @Override
        public final void run(Object obj) {
            ((Cleaner) obj).run();
        }
    }
}
