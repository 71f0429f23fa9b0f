/*
 * Bundles a DataBuffer, a raw-deflate Inflater and an InflatingSource built over both, so inflated
 * data is read from the buffer through the inflater. Closing the holder closes only the
 * InflatingSource.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    /**
     * Stored as given; nothing shown here reads it.
     */
    final boolean flag;
    final Inflater inflater;
    final DataBuffer buffer;
    final InflatingSource inflatingSource;

    public InflaterHolder(boolean flag) {
        this.flag = flag;
        DataBuffer dataBuffer = new DataBuffer();
        this.buffer = dataBuffer;
        // nowrap: raw deflate data without a zlib header
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflatingSource = new InflatingSource((DataSource) dataBuffer, inflater);
    }

    @Override
    public final void close() throws IOException {
        this.inflatingSource.close();
    }
}
