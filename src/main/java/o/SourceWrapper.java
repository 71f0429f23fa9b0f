/*
 * Opens a fresh source from the held SourceHolder on each call and wraps it in a
 * BufferedSourceWrapper, offering a checked and an unchecked variant.
 */
package o;

import java.io.IOException;

public class SourceWrapper implements ResponseSourceFactory {
    private SourceHolder holder;

    // Same as openSource(), but I/O failures are rethrown unchecked.
    @Override // o.ResponseSourceFactory
    public final ResponseSource openSourceUnchecked() {
        try {
            return new BufferedSourceWrapper(this.holder.open());
        } catch (IOException e) {
            // Only the IOException's message is carried over; the IOException is not attached as
            // the cause.
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override // o.ResponseSourceFactory
    public final ResponseSource openSource() throws IOException {
        return new BufferedSourceWrapper(this.holder.open());
    }

    SourceWrapper(SourceHolder sourceHolder) {
        this.holder = sourceHolder;
    }
}
