/*
 * Hashes longs, booleans and byte arrays, runs null checks, and holds the shared UTF_8 and
 * EMPTY_BYTE_ARRAY constants set in the static initializer. hashCode seeds partialHash with the
 * array length and folds each byte in with multiplier 31.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class InternalUtil {
    public static final byte[] EMPTY_BYTE_ARRAY;
    static final Charset UTF_8;

    public static int hashLong(long value) {
        // XOR folds the high 32 bits onto the low ones before truncation, so 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    static <T> T checkNotNull(T object) {
        // getClass throws NullPointerException for null, with no message.
        object.getClass();
        return object;
    }

    static <T> T checkNotNull(T object, String message) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(message);
    }

    public static int hashCode(byte[] bytes) {
        int length = bytes.length;
        int hash = partialHash(length, bytes, 0, length);
        // Zero maps to 1, so the result is never 0. An empty array seeds 0 and returns 0, so it
        // hashes to 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    static boolean isInstance(NestmclearIsNewSession session) {
        if (!(session instanceof containsPlainRequestBodyAttributes)) {
            return false;
        }
        containsPlainRequestBodyAttributes attributes = (containsPlainRequestBodyAttributes) session;
        return false;
    }

    // Continues a 31-based hash over bytes[offset, offset + length).
    static int partialHash(int h, byte[] bytes, int offset, int length) {
        int hash = h;
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so 0xFF adds -1. From seed 1, a single byte 1 gives 1*31+1 = 32.
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bytes = new byte[0];
        EMPTY_BYTE_ARRAY = bytes;
        ByteBuffer.wrap(bytes);
        SessionRecordingV1NetworkRequestMetricBuilder.ICustomTabsCallback(EMPTY_BYTE_ARRAY, 0, 0, false);
    }
}
