/*
 * Wraps an output stream and keeps a running total of the bytes passed through it. Every write
 * also clears a dirty flag, and the package-visible fields let other code read the count or set
 * the flag.
 */
package app;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
    public static final byte[] CRLF = {13, 10};
    public static final byte[] LF = {10};
    long bytesWritten = 0;
    boolean dirty = false;

    public CountingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.dirty = false;
        this.out.write(bArr, i, i2);
        // The count grows only after the underlying write returns, so a write that throws leaves
        // the total unchanged.
        this.bytesWritten += (long) i2;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(int i) throws IOException {
        this.dirty = false;
        this.out.write(i);
        this.bytesWritten++;
    }
}
