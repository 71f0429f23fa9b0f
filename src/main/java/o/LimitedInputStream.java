/*
 * Wraps an input stream so that after mark(n), reads and skips stop after n bytes until reset
 * clears the limit. The limit field holds the remaining byte count, with Integer.MIN_VALUE meaning
 * unbounded. clampToLimit shortens each request to what remains and reports end of stream once it
 * reaches zero, and each read or skip subtracts what it consumed.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE is the no-limit marker, so a new stream is unbounded.
     */
    private int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        synchronized (this) {
            super.mark(readLimit);
            this.limit = readLimit;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        // With a remaining limit of zero this returns end of stream without touching the wrapped
        // stream.
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        int current = this.limit;
        if (current != Integer.MIN_VALUE) {
            this.limit = (int) (((long) current) - 1);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Example: remaining limit 10 and length 64 asks the wrapped stream for at most 10 bytes;
        // if it returns 7, the limit drops to 3.
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToLimit);
        long readCount = (long) read;
        int current = this.limit;
        if (current != Integer.MIN_VALUE && read != -1) {
            this.limit = (int) (((long) current) - readCount);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            // The limit goes back to unbounded rather than to the count given at mark.
            this.limit = Integer.MIN_VALUE;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long count) throws IOException {
        long clampToLimit = clampToLimit(count);
        if (clampToLimit == -1) {
            // An exhausted limit reports zero bytes skipped, since skip has no end-of-stream
            // value.
            return 0;
        }
        long skip = super.skip(clampToLimit);
        int current = this.limit;
        if (current != Integer.MIN_VALUE && skip != -1) {
            this.limit = (int) (((long) current) - skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int current = this.limit;
        // Never reports more bytes than the remaining limit allows.
        return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
    }

    private long clampToLimit(long requested) {
        int current = this.limit;
        if (current == 0) {
            return -1;
        }
        // Returns the request unchanged when unbounded or within the limit, otherwise the
        // remaining limit: remaining 5 and request 8 gives 5.
        return (((long) current) == Integer.MIN_VALUE || requested <= ((long) current)) ? requested : (long) current;
    }
}
