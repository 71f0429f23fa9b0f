/*
 * Timed span that records attributes into a shared SpanRecord and reports itself to its Trace when
 * it ends. Construction fixes a start time, may claim the trace's active-span slot, and registers
 * a weak reference that the trace counts as pending. end() computes a duration, and finish() adds
 * the span to the trace and releases that reference once. The name and attribute setters write
 * straight into the record and return this for chaining.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class Span implements AttributeSetter, SpanBuilder {
    private final SpanTimer timer;
    public final long startEpochMicros;
    public final long startNanos;
    /**
     * Zero means the span is not finished yet. finish sets it once, to at least 1 ns, so a
     * finished span never reads as open.
     */
    public final AtomicLong durationNs = new AtomicLong();
    public final SpanRecord record;
    volatile WeakReference<Span> selfRef;

    @Override
    public final SpanRecordView getRecord() {
        return this.record;
    }

    @Override
    public final SpanBuilder markSampled() {
        this.record.sampled = true;
        return this;
    }

    @Override
    public final SpanBuilder setName(String str) {
        this.record.name = str;
        return this;
    }

    @Override
    public final AttributeSetter putString(String str, String str2) {
        return putStringAttr(str, str2);
    }

    @Override
    public final AttributeSetter putBoolean(String str, boolean z) {
        return putBooleanAttr(str, z);
    }

    @Override
    public final AttributeSetter putNumber(String str, Number number) {
        return putNumberAttr(str, number);
    }

    @Override
    public final <T> AttributeSetter put(AttributeKey<T> attributeKey, T t) {
        this.record.put(attributeKey.name(), t);
        return this;
    }

    Span(long j, SpanRecord spanRecord, SpanTimer spanTimer) {
        this.record = spanRecord;
        this.timer = spanTimer;
        // With no explicit start (j <= 0), startNanos is the monotonic time elapsed since the
        // trace started, added to the trace's wall-clock base. For example, a base of
        // 1,000,000,000 ns and 5,000 ns elapsed give 1,000,005,000. An explicit start in epoch
        // microseconds leaves startNanos at 0, and end() uses that to pick the wall-clock path.
        if (j <= 0) {
            this.startEpochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
            long max = Math.max(0, System.nanoTime() - spanRecord.trace.startNanos);
            Trace trace = spanRecord.trace;
            this.startNanos = max + trace.startWallNanos;
        } else {
            this.startNanos = 0;
            this.startEpochMicros = j;
        }
        Trace trace2 = spanRecord.trace;
        if (trace2.traceId != null && spanRecord != null) {
            if (trace2.traceId.equals(spanRecord.traceId)) {
                AtomicReference<WeakReference<Span>> atomicReference = trace2.activeSpanRef;
                WeakReference weakReference = new WeakReference(this);
                // Become the trace's active span unless another span already holds that slot.
                while (true) {
                    // The CAS succeeds when the slot is empty. Otherwise the slot is already taken
                    // and the loop stops. It only loops again if the slot is cleared between the
                    // two checks.
                    if (atomicReference.compareAndSet(null, weakReference)) {
                        break;
                    } else if (atomicReference.get() != null) {
                        break;
                    }
                }
                synchronized (this) {
                    // Registers at most once per span, which raises the trace's pending count.
                    // finish later lowers that count through release.
                    if (this.selfRef == null) {
                        this.selfRef = new WeakReference(this, trace2.refQueue);
                        trace2.refs.add(this.selfRef);
                        trace2.refCount.incrementAndGet();
                    }
                }
            }
        }
    }

    private void finish(long j) {
        // The CAS from 0 lets only the first call take effect. A computed duration of 0 or less is
        // stored as 1.
        if (this.durationNs.compareAndSet(0, Math.max(1, j))) {
            Trace trace = this.record.trace;
            synchronized (trace) {
                if (this.durationNs.get() != 0) {
                    if (trace.traceId != null && this.record != null) {
                        if (trace.traceId.equals(this.record.traceId)) {
                            // A span that finishes after its trace has closed is not added, but
                            // its reference is still released.
                            if (!trace.closed.get()) {
                                trace.addSpan(this);
                            }
                            if (trace.traceId != null && this.record != null) {
                                if (trace.traceId.equals(this.record.traceId)) {
                                    synchronized (this) {
                                        if (this.selfRef != null) {
                                            trace.refs.remove(this.selfRef);
                                            this.selfRef.clear();
                                            this.selfRef = null;
                                            trace.release();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void end() {
        // Clock-started spans measure elapsed monotonic time. Spans given a start measure
        // wall-clock microseconds since it, converted to nanoseconds. For example, a start of
        // 2,000,000 µs and a current time of 2,000,500 µs give 500,000 ns.
        if (this.startNanos > 0) {
            long max = Math.max(0, System.nanoTime() - this.record.trace.startNanos);
            Trace trace = this.record.trace;
            finish(max + trace.startWallNanos - this.startNanos);
            return;
        }
        finish(TimeUnit.MICROSECONDS.toNanos(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - this.startEpochMicros));
    }

    private AttributeSetter putStringAttr(String str, String str2) {
        this.record.put(str, str2);
        return this;
    }

    private AttributeSetter putBooleanAttr(String str, boolean z) {
        this.record.put(str, Boolean.valueOf(z));
        return this;
    }

    private AttributeSetter putNumberAttr(String str, Number number) {
        this.record.put(str, number);
        return this;
    }

    @Override
    public String toString() {
        SpanRecord spanRecord = this.record;
        return spanRecord.toString() + ", duration_ns=" + this.durationNs;
    }
}
