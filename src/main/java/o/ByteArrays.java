/*
 * Static helpers for byte arrays and hashing, plus small nested interfaces. The hash helpers fold
 * values with the multiplier 31 and can be chained: bytesHashCode hashes a whole array in one
 * call, while updateHash carries a running hash across sub-ranges. The static initializer runs
 * once, when the class is first loaded. The UTF-8 helpers decode with the shared UTF_8 charset and
 * pass validation to Utf8Validator.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ByteArrays {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A shared zero-length array, so callers need not allocate a new one for empty results.
     */
    public static final byte[] EMPTY = new byte[0];

    public static int hashBoolean(boolean value) {
        // These are the same two values Boolean.hashCode returns.
        return value ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 by XOR, as Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY);
        CodedInputs.newInstance(EMPTY, 0, 0, false);
    }

    /**
     * Returns the argument unchanged so callers can check and assign in one expression.
     */
    static <T> T checkNotNull(T value, String message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValidUtf8(bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static int bytesHashCode(byte[] bytes) {
        int length = bytes.length;
        // The hash is seeded with the length, so arrays of different lengths that hash the same
        // byte by byte still differ.
        int hash = length;
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        // A hash of 0 is turned into 1; for example an empty array seeds and ends at 0 and so
        // returns 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    /**
     * Unlike bytesHashCode there is no seed and no remapping of 0, so the result can be fed back
     * in to hash the next range.
     */
    static int updateHash(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    static Object mapAndGet(Object optional, Object function) {
        // Both arguments are cast to ErrorAnalysisOkHttpClientKt, so either being another type
        // throws ClassCastException.
        return ((ErrorAnalysisOkHttpClientKt) optional).builder().merge((ErrorAnalysisOkHttpClientKt) function).build();
    }

    public interface Checkable {
        boolean isValid();
    }

    public interface Holder<T extends IntProvider> {
        T get();
    }

    public interface IntProvider {
        int getValue();
    }

    static <T> T identity(T value) {
        return value;
    }

    public interface RandomAccessList<E> extends List<E>, RandomAccess {
        boolean isFixedSize();

        RandomAccessList<E> slice(int i);

        void trimToSize();
    }
}
