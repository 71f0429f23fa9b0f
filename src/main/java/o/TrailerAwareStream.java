/*
 * Wraps the underlying stream so that bytes reach the caller two positions late. This lets the
 * stream stop before a pair of zero bytes while trailerPending is set. The constructor primes both
 * look-ahead slots, and each read shifts them. checkEnd marks the end and calls extraCallback once
 * when that pair is zero.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that keeps two bytes of look-ahead and may end at a 0x00 0x00 marker.
 */
class TrailerAwareStream
    extends fromParts
{
    private int first;
    private int second;
    private boolean endReached = false;
    private boolean trailerPending = true;

    TrailerAwareStream(final InputStream stream, final int bufferSize) throws IOException {
        super(stream, bufferSize);
        this.first = stream.read();
        this.second = stream.read();
        // A stream shorter than two bytes fails here with EOFException.
        if (this.second < 0) {
            throw new EOFException();
        }
        this.checkEnd();
    }

    final void setTrailerPending(final boolean bool) {
        this.trailerPending = bool;
        // Because the end is rechecked here, turning the flag on while both look-ahead bytes are
        // zero ends the stream at once.
        this.checkEnd();
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        if (this.trailerPending || n2 < 3) {
            return super.read(array, n, n2);
        }
        if (this.endReached) {
            return -1;
        }
        // Example with a 10-byte request at offset 0: up to 8 bytes go into positions 2 to 9, and
        // the two look-ahead bytes fill positions 0 and 1. Two fresh bytes then refill the
        // look-ahead, and EOF before both arrive throws.
        final int read = this.onActivityResized.read(array, n + 2, n2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        array[n] = (byte)this.first;
        array[n + 1] = (byte)this.second;
        this.first = this.onActivityResized.read();
        this.second = this.onActivityResized.read();
        if (this.second < 0) {
            throw new EOFException();
        }
        return read + 2;
    }

    @Override
    public int read() throws IOException {
        if (this.checkEnd()) {
            return -1;
        }
        final int read = this.onActivityResized.read();
        if (read < 0) {
            throw new EOFException();
        }
        final int first = this.first;
        this.first = this.second;
        this.second = read;
        return first;
    }

    private boolean checkEnd() {
        if (!this.endReached && this.trailerPending && this.first == 0 && this.second == 0) {
            this.endReached = true;
            this.extraCallback();
        }
        return this.endReached;
    }
}
