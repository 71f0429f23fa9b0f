/*
 * Blocking stream helpers: copy moves bytes in 4096-byte chunks until end of stream, toByteArray
 * uses copy to hold a whole stream in memory, and readFully fills the start of a buffer. None of
 * them closes a stream.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copy(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        while (true) {
            int read = inputStream.read(buffer, 0, buffer.length);
            // A read of 0 bytes writes nothing and the loop continues; only -1 ends the copy.
            if (read >= 0) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    // Reads until length bytes are in the buffer or the stream ends; returns the count read.
    public static int readFully(InputStream inputStream, byte[] buffer, int length) throws IOException {
        int read;
        int total = 0;
        // A short count means the stream ended first: length 10 on a 6-byte stream returns 6.
        // length must not exceed buffer.length.
        while (total < length && (read = inputStream.read(buffer, total, length - total)) >= 0) {
            total += read;
        }
        return total;
    }
}
