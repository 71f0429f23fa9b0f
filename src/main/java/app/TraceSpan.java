/*
 * Span object holding trace and span identifiers, names, start time, parent id, finished and error
 * flags, metadata, tags and a listener. The names and flags are volatile, so a write on one thread
 * is seen by readers on other threads without locking. close() has an empty body, so closing a
 * span through SpanHandle changes none of these fields.
 */
package app;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class TraceSpan implements SpanHandle {
    private Object traceId;
    private long spanId;
    private SpanState state;
    private volatile CharSequence spanName;
    private long parentId;
    private volatile boolean finished;
    private volatile boolean errored;
    private Object metadata;
    private volatile String traceName;
    private long startTime;
    // Looked up by name through the field updater below.
    private volatile int onPostMessage;
    private volatile CharSequence resourceName;
    private Map<String, Object> tags;
    private SpanListener listener;
    
    static {
        new InitMarker();
        new Caches.Bounded<>(256);
        Collections.emptyMap();
        AtomicIntegerFieldUpdater.newUpdater(TraceSpan.class, "onPostMessage");
    }
    
    private Map<String, Object> getTagMap() {
        throw null;
    }
    
    @Override
    public String toString() {
        new StringBuilder("DDSpan [ t_id=").append((Object) null).append(", s_id=").append(0L).append(", p_id=")
                .append(0L).append(" ] trace=").append(this.traceName).append("/").append(this.spanName).append("/")
                .append((CharSequence) null);
        throw null;
    }
    
    @Override
    public void close() {
    }
}
