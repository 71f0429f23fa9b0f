/*
 * A Closeable holder of a name-keyed entry map and a base resource. Its toString reports the
 * current entry's name, or a fixed placeholder text.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

public class ResourceHandle implements Closeable {
    private Map<String, Entry> entries;
    private ResourceBase base;

    @Override // java.io.Closeable
    public void close() {
        throw null;
    }

    /**
     * Runs close when the object is finalized, after the superclass finalizer.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }

    private Entry entry() {
        synchronized (this) {
            throw new NullPointerException();
        }
    }

    @Override
    public String toString() {
        try {
            // never taken; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            // The cast to NamedEntry is what gives access to the name field.
            NamedEntry entry = (NamedEntry) entry();
            if (entry != null) {
                return entry.name;
            }
            return "(null)";
        } catch (IOException e) {
            return "(null - " + e.getMessage() + ")";
        }
    }
}
