/*
 * A Closeable whose close does nothing, so closing it has no effect.
 */
package o;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    @Override
    public final void close() {
    }
}
