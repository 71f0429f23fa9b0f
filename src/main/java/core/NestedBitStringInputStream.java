/*
 * Presents the contents of consecutive bit-string segments, read one at a time from an
 * Asn1StreamReader, as a single byte stream. The first read fetches and opens the first segment.
 * When a segment's stream ends, its unused-bit count is recorded and the next segment is fetched,
 * until the reader yields no more. Only the final segment may carry padding: fetching another
 * segment after one with nonzero unused bits throws IOException.
 */
package core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the contents of a constructed bit string as one stream, segment after segment.
 */
class NestedBitStringInputStream extends InputStream {
    /**
     * Stream of the segment being read; null before the first read and after the last segment
     * ends.
     */
    private InputStream currentStream;
    private BitStringSegment currentSegment;
    /**
     * True until the first segment is fetched; once it is false, a null currentStream means the
     * data is exhausted.
     */
    private boolean pending = true;
    /**
     * Unused bits of the most recently finished segment, so after the end it holds the value of
     * the last one.
     */
    int unusedBits = 0;
    private final boolean tagged;
    private final Asn1StreamReader reader;

    private BitStringSegment readNextSegment() throws IOException {
        Asn1StreamReader reader = this.reader;
        // A negative tag byte means the input is exhausted; a null from parseObject also ends the
        // sequence.
        int tag = reader.input.read();
        Asn1Element segment;
        if (tag < 0) {
            segment = null;
        } else {
            segment = reader.parseObject(tag);
        }
        if (segment == null) {
            return null;
        }
        if (!(segment instanceof BitStringSegment)) {
            throw new IOException("unknown object encountered: " + segment.getClass());
        }
        // unusedBits belongs to the segment just finished, so a padded segment followed by another
        // is rejected.
        if (this.unusedBits != 0) {
            throw new IOException("only the last nested bitstring can have padding");
        }
        return (BitStringSegment) segment;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.currentStream == null) {
            if (!this.pending) {
                return -1;
            }
            this.currentSegment = this.readNextSegment();
            if (this.currentSegment == null) {
                return -1;
            }
            this.pending = false;
            this.currentStream = this.currentSegment.openStream();
        }
        int totalRead = 0;
        while (true) {
            // Keeps reading across segments until len bytes are filled; len 10 with a 4-byte
            // segment and then a 6-byte one returns 10 in one call.
            int count = this.currentStream.read(b, off + totalRead, len - totalRead);
            if (count >= 0) {
                totalRead += count;
                if (totalRead != len) continue;
                return totalRead;
            }
            // The current segment is exhausted, so its padding is recorded before moving on.
            this.unusedBits = this.currentSegment.getUnusedBits();
            this.currentSegment = this.readNextSegment();
            if (this.currentSegment == null) {
                this.currentStream = null;
                // Bytes already gathered are returned first, and -1 is reported only when this
                // call read nothing.
                return totalRead > 0 ? totalRead : -1;
            }
            this.currentStream = this.currentSegment.openStream();
        }
    }

    @Override
    public int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.pending) {
                return -1;
            }
            this.currentSegment = this.readNextSegment();
            if (this.currentSegment == null) {
                return -1;
            }
            this.pending = false;
            this.currentStream = this.currentSegment.openStream();
        }
        int value;
        // Loops so that empty segments are passed over rather than reported as end of stream.
        while ((value = this.currentStream.read()) < 0) {
            this.unusedBits = this.currentSegment.getUnusedBits();
            this.currentSegment = this.readNextSegment();
            if (this.currentSegment == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = this.currentSegment.openStream();
        }
        return value;
    }

    NestedBitStringInputStream(Asn1StreamReader reader) {
        this.reader = reader;
        this.tagged = false;
    }
}
