/*
 * Wraps a DataSink so that bytes written through it come out as a gzip stream. The constructor
 * buffers the fixed header. write feeds each byte range to a running CRC32 and then hands it to a
 * DeflatingSink that shares the buffering sink. close finishes the deflate stream and appends the
 * CRC and the input size as the trailer. It runs every cleanup step even if an earlier one fails,
 * then rethrows the first failure.
 */
package o;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements DataSink {
    private boolean closed;
    private final BufferingSink sink;
    private final Deflater deflater;
    private final DeflatingSink deflaterSink;
    private final CRC32 crc;

    @Override // o.DataSink
    public final SinkTimeout timeout() {
        return this.sink.downstream.timeout();
    }

    @Override // o.DataSink
    public final void write(DataBuffer source, long j) {
        NullChecks.checkParameter(source, "");
        if (j < 0) {
            StringBuilder sb = new StringBuilder("byteCount < 0: ");
            sb.append(j);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if (j != 0) {
            // Walks the buffer's segment chain without consuming it and checksums exactly j bytes
            // across segments; for example, j = 10 over segments holding 6 and 8 readable bytes
            // updates the CRC with 6 bytes, then 4.
            BufferSegment segment = source.head;
            NullChecks.checkNotNull(segment);
            long j2 = j;
            while (j2 > 0) {
                int min = (int) Math.min(j2, (long) (segment.limit - segment.pos));
                this.crc.update(segment.data, segment.pos, min);
                j2 -= (long) min;
                segment = segment.next;
                NullChecks.checkNotNull(segment);
            }
            this.deflaterSink.write(source, j);
        }
    }

    @Override // o.DataSink, java.io.Flushable
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override // java.io.Closeable
    public final void close() {
        try {
            if (!this.closed) {
                Throwable th = null;
                try {
                    DeflatingSink deflatingSink = this.deflaterSink;
                    deflatingSink.deflater.finish();
                    deflatingSink.deflate(false);
                    // gzip trailer: CRC32 and uncompressed size
                    this.sink.writeIntLe((int) this.crc.getValue());
                    // getBytesRead counts uncompressed input, and the int cast keeps its low 32
                    // bits, which matches the gzip size field stored modulo 2^32.
                    this.sink.writeIntLe((int) this.deflater.getBytesRead());
                } catch (Throwable th2) {
                    th = th2;
                }
                try {
                    this.deflater.end();
                } catch (Throwable th3) {
                    if (th == null) {
                        th = th3;
                    }
                }
                try {
                    this.sink.close();
                } catch (Throwable th4) {
                    if (th == null) {
                        th = th4;
                    }
                }
                // closed is set even when a step failed, so a later close call writes no second
                // trailer.
                this.closed = true;
                if (th != null) {
                    throw th;
                }
            }
        } catch (Throwable th5) {
            throw rethrowUnchecked(th5);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, through an unchecked generic
     * cast.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public GzipSink(DataSink destination) {
        NullChecks.checkParameter(destination, "");
        this.sink = new BufferingSink(destination);
        // Level -1 selects the default compression, and nowrap true produces raw deflate data with
        // no zlib wrapper, since gzip supplies its own framing.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflatingSink((BufferedDataSink) this.sink, deflater);
        CRC32 crc32 = new CRC32();
        this.crc = crc32;
        // gzip header: magic, deflate method, flags, modification time, extra flags, OS
        DataBuffer buffer = this.sink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }
}
