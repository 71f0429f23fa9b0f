/*
 * Adapts an OutputStream to onRoutePresentationDisplayChanged. onActivityResized moves byteCount
 * bytes from the head segments of a getSelectedRoute into the stream, calling the timeout's au_
 * before each segment is written. close and flush pass straight to the stream. Any Throwable,
 * checked ones included, leaves unchanged through sneakyRethrow.
 */
package o;

import java.io.OutputStream;

final class createRouteCategory implements onRoutePresentationDisplayChanged {
    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private final OutputStream out;
    private final onRouteVolumeChanged timeout;

    public createRouteCategory(OutputStream outputStream, onRouteVolumeChanged timeout) {
        getGroupOfPlatformPermission.extraCallback(outputStream, "");
        getGroupOfPlatformPermission.extraCallback(timeout, "");
        this.out = outputStream;
        this.timeout = timeout;
    }

    @Override
    public final onRouteVolumeChanged onActivityLayout() {
        return this.timeout;
    }

    @Override
    public final void onActivityResized(getSelectedRoute source, long byteCount) {
        try {
            getGroupOfPlatformPermission.extraCallback(source, "");
            // Receives source's size, zero and byteCount before any bytes are moved.
            getEmbeddedPicture.onActivityLayout(source.extraCallback, 0, byteCount);
            while (byteCount > 0) {
                this.timeout.au_();
                onRouteUngrouped segment = source.ICustomTabsCallback;
                getGroupOfPlatformPermission.onActivityLayout(segment);
                // Writes no more than what is left in the head segment: with
                // onRelationshipValidationResult at 10, onActivityResized at 100 and byteCount at
                // 200, toCopy is 90.
                int toCopy = (int) Math.min(byteCount, (long) (segment.onActivityResized - segment.onRelationshipValidationResult));
                this.out.write(segment.extraCallback, segment.onRelationshipValidationResult, toCopy);
                segment.onRelationshipValidationResult += toCopy;
                byteCount -= (long) toCopy;
                // Source's size shrinks by the same amount, so it stays in step with the bytes
                // left in its segments.
                source.extraCallback -= (long) toCopy;
                // A used-up segment is unlinked from source and passed to
                // onRouteAdded.extraCallbackWithResult, and the loop carries on with the next
                // segment; in the example that is for the remaining 110 bytes.
                if (segment.onRelationshipValidationResult == segment.onActivityResized) {
                    source.ICustomTabsCallback = segment.ICustomTabsCallback();
                    onRouteAdded.extraCallbackWithResult(segment);
                }
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("sink(").append(this.out).append(')').toString();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
