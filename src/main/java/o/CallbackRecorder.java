/*
 * Wraps another DocumentWriter and forwards each write call to it, returning itself so chained
 * calls keep passing through the recorder. value(RecordedCallback) is the one exception: it does
 * not pass the callback on, but stores it in the public callbacks map under the delegate's current
 * path and writes a null in its place. After serializing a document, callers can read which paths
 * held callbacks.
 */
package o;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CallbackRecorder implements DocumentWriter {
    /**
     * Keyed by the path the delegate reports when the callback is written. LinkedHashMap keeps the
     * paths in the order the callbacks were met, and a second callback at the same path replaces
     * the first.
     */
    public final Map<String, RecordedCallback> callbacks;
    private final DocumentWriter delegate;

    public CallbackRecorder(DocumentWriter writer) {
        this.delegate = writer;
        this.callbacks = new LinkedHashMap<>();
    }

    @Override
    public final DocumentWriter name(String str) {
        this.delegate.name(str);
        return this;
    }

    @Override
    public final String getPath() {
        return this.delegate.getPath();
    }

    @Override
    public final DocumentWriter value(double d) {
        this.delegate.value(d);
        return this;
    }

    @Override
    public final DocumentWriter value(long j) {
        this.delegate.value(j);
        return this;
    }

    @Override
    public final DocumentWriter beginObject() {
        this.delegate.beginObject();
        return this;
    }

    @Override
    public final DocumentWriter nullValue() {
        this.delegate.nullValue();
        return this;
    }

    @Override
    public final DocumentWriter value(boolean z) {
        this.delegate.value(z);
        return this;
    }

    @Override
    public final DocumentWriter value(String str) {
        this.delegate.value(str);
        return this;
    }

    @Override
    public final DocumentWriter value(int i) {
        this.delegate.value(i);
        return this;
    }

    @Override
    public final DocumentWriter endObject() {
        this.delegate.endObject();
        return this;
    }

    @Override
    public final DocumentWriter value(Value value) {
        this.delegate.value(value);
        return this;
    }

    @Override
    public final DocumentWriter endArray() {
        this.delegate.endArray();
        return this;
    }

    @Override
    public final DocumentWriter beginArray() {
        this.delegate.beginArray();
        return this;
    }

    // Remembers the callback under the current path and writes null in its place.
    @Override
    public final DocumentWriter value(RecordedCallback recordedCallback) {
        // The path is read before the null is written, so it is taken while the delegate still
        // stands at the slot being filled.
        this.callbacks.put(this.delegate.getPath(), recordedCallback);
        this.delegate.nullValue();
        return this;
    }

    @Override
    public final void close() throws IOException {
        // Only the delegate is closed, and the recorded callbacks map stays readable afterwards.
        this.delegate.close();
    }
}
