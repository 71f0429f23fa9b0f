/*
 * Closeable base whose finalize only takes and releases the object's own lock.
 */
package o;

import java.io.Closeable;

class ResourceBase implements Closeable {
    @Override
    public void finalize() {
        synchronized (this) {
        }
    }

    @Override
    public void close() {
        throw null;
    }
}
