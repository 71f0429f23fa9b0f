/*
 * Compresses bytes taken from a segmented source buffer with a `java.util.zip.Deflater` and
 * appends the output to a wrapped sink's buffer. `onActivityResized` feeds the deflater one source
 * segment at a time and drains its output after each one. `flush` forces a sync flush before
 * flushing the sink. `close` finishes the stream, ends the deflater and closes the sink. The
 * deflater belongs to this object, so once `close` has ended it, any further deflate call fails
 * with an `IOException`.
 */
package o;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements onRoutePresentationDisplayChanged {
    private boolean closed;
    final Deflater deflater;
    private final addCallback sink;

    @Override
    public final onRouteVolumeChanged onActivityLayout() {
        return this.sink.onActivityLayout();
    }

    public DeflaterSink(addCallback sink, Deflater deflater) {
        getGroupOfPlatformPermission.extraCallback(sink, "");
        getGroupOfPlatformPermission.extraCallback(deflater, "");
        this.sink = sink;
        this.deflater = deflater;
    }

    /**
     * Wraps a plain sink in an `onRouteRemoved` adapter so the main constructor receives an
     * `addCallback`.
     */
    public DeflaterSink(onRoutePresentationDisplayChanged sink, Deflater deflater) {
        this((addCallback) new onRouteRemoved(sink), deflater);
        getGroupOfPlatformPermission.extraCallback(sink, "");
        getGroupOfPlatformPermission.extraCallback(deflater, "");
        getGroupOfPlatformPermission.extraCallback(sink, "");
    }

    @Override
    public final void onActivityResized(getSelectedRoute source, long byteCount) {
        getGroupOfPlatformPermission.extraCallback(source, "");
        getEmbeddedPicture.onActivityLayout(source.extraCallback, 0, byteCount);
        while (byteCount > 0) {
            onRouteUngrouped head = source.ICustomTabsCallback;
            getGroupOfPlatformPermission.onActivityLayout(head);
            // Takes the smaller of the bytes still requested and the head segment's unread span.
            // For example, 10000 requested with the two fields at 8192 and 100 gives 8092 bytes
            // this round.
            int min = (int) Math.min(byteCount, head.onActivityResized - head.onRelationshipValidationResult);
            this.deflater.setInput(head.extraCallback, head.onRelationshipValidationResult, min);
            // Each chunk is compressed before the next `setInput`, because `setInput` replaces any
            // input still pending.
            deflate(false);
            long size = source.extraCallback;
            long consumed = min;
            source.extraCallback = size - consumed;
            head.onRelationshipValidationResult += min;
            // A fully read head segment is unlinked, the next segment becomes the head, and the
            // old one goes to `onRouteAdded.extraCallbackWithResult`.
            if (head.onRelationshipValidationResult == head.onActivityResized) {
                source.ICustomTabsCallback = head.ICustomTabsCallback();
                onRouteAdded.extraCallbackWithResult(head);
            }
            byteCount -= consumed;
        }
    }

    final void deflate(boolean syncFlush) {
        int deflate;
        getSelectedRoute buffer = this.sink.onMinimized();
        while (true) {
            // Output is written after the segment's `onActivityResized` mark, up to offset 8192.
            onRouteUngrouped segment = buffer.onActivityResized(1);
            try {
                if (syncFlush) {
                    // Flush mode 2 is `Deflater.SYNC_FLUSH`, which pushes out all output pending
                    // so far.
                    deflate = this.deflater.deflate(segment.extraCallback, segment.onActivityResized, 8192 - segment.onActivityResized, 2);
                } else {
                    deflate = this.deflater.deflate(segment.extraCallback, segment.onActivityResized, 8192 - segment.onActivityResized);
                }
            } catch (NullPointerException e) {
                // An ended `Deflater` throws `NullPointerException`; here it becomes an
                // `IOException` thrown unchecked.
                throw rethrow(new IOException("Deflater already closed", (Throwable) e));
            }
            // Produced bytes advance the segment mark and the buffer size before the sink is
            // notified.
            if (deflate > 0) {
                segment.onActivityResized += deflate;
                buffer.extraCallback += (long) deflate;
                this.sink.extraCallback();
            } else if (this.deflater.needsInput()) {
                // A segment left empty is unlinked again, so the buffer never keeps an empty tail.
                if (segment.onRelationshipValidationResult == segment.onActivityResized) {
                    buffer.ICustomTabsCallback = segment.ICustomTabsCallback();
                    onRouteAdded.extraCallbackWithResult(segment);
                }
                return;
            }
        }
    }

    @Override
    public final void flush() {
        // Sync-flushing first makes everything written so far reach the sink before it flushes.
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final void close() {
        // A second call does nothing.
        if (!this.closed) {
            // All three steps run even when an earlier one fails. Only the first throwable is
            // rethrown, and later ones are dropped.
            Throwable thrown = null;
            try {
                this.deflater.finish();
                deflate(false);
            } catch (Throwable th) {
                thrown = th;
            }
            try {
                this.deflater.end();
            } catch (Throwable th2) {
                if (thrown == null) {
                    thrown = th2;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable th3) {
                if (thrown == null) {
                    thrown = th3;
                }
            }
            // The flag is set before any rethrow, so a failed close is not retried.
            this.closed = true;
            if (thrown != null) {
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
