/*
 * Encoder that copies input bytes to the output unchanged. encode wraps the input in a recyclable
 * stream, copies, flushes, closes the wrapper and returns a result built from the options. write
 * copies through a wrapping output stream instead.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class StreamEncoder extends BaseEncoder
{
    @Override
    public final EncodeResult encode(final InputStream inputStream, final OutputStream outputStream, final EncodeOptions options, final int flags) throws IOException {
        // Stays null until construction succeeds, so the catch block only closes a stream that
        // exists.
        RecyclableStream recyclableStream = null;
        try {
            recyclableStream = new RecyclableStream(inputStream);
            StreamUtils.copy(recyclableStream, outputStream);
            outputStream.flush();
        }
        catch (Throwable ex) {
            if (recyclableStream != null) {
                try {
                    recyclableStream.close();
                }
                catch (IOException ignored) {}
            }
            // Close failures are swallowed so that the copy or flush error is the one rethrown.
            throw ex;
        }
        try {
            // Reached only on success, so the stream here is non-null and is closed exactly once.
            recyclableStream.close();
        }
        catch (IOException ignored) {}
        return new EncodeResult(options);
    }
    
    @Override
    protected final void write(final InputStream inputStream, final OutputStream outputStream, final EncodeOptions options) throws IOException {
        final WrappedOutputStream wrappedOutputStream = new WrappedOutputStream(outputStream);
        StreamUtils.copy(inputStream, wrappedOutputStream);
        wrappedOutputStream.close();
        outputStream.flush();
    }
}
