/*
 * Static helpers for hex encoding through a shared buffer, bitmap byte-size estimates, posting
 * work to the Android main thread, main-thread checks, dimension validation, and null-aware
 * equality and hash-combining used to build equals and hashCode. The hex buffer and the main
 * Handler are the only shared state. The buffer is guarded by its own monitor. The Handler is
 * created lazily with double-checked locking on the class.
 */
package o;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public final class Utils
{
    /**
     * Lowercase hex digits, indexed by a 4-bit value.
     */
    private static final char[] HEX_DIGITS;
    /**
     * Two chars per byte, reused by every bytesToHex call.
     */
    private static final char[] HEX_BUFFER;
    /**
     * Volatile, so the double-checked creation in getMainHandler publishes a fully built Handler
     * to other threads.
     */
    private static volatile Handler mainHandler;
    
    private Utils() {}
    
    static {
        HEX_DIGITS = "0123456789abcdef".toCharArray();
        HEX_BUFFER = new char[64];
    }
    
    // Uses a shared 64-char buffer and returns all of it, so the input is expected to be 32 bytes long.
    public static String bytesToHex(final byte[] array) {
        final char[] buffer = Utils.HEX_BUFFER;
        // Locking the shared buffer keeps concurrent callers from interleaving their writes.
        synchronized (buffer) {
            for (int i = 0; i < array.length; ++i) {
                final int value = array[i] & 0xFF;
                // Example: byte 0xA7 at index 2 gives value 167, which writes 'a' at position 4
                // and '7' at position 5.
                final int index = i << 1;
                buffer[index] = Utils.HEX_DIGITS[value >>> 4];
                buffer[index + 1] = Utils.HEX_DIGITS[value & 0xF];
            }
            return new String(buffer);
        }
    }
    
    public static int getBitmapByteSize(final Bitmap bitmap) {
        // A recycled bitmap throws IllegalStateException, naming its dimensions and config,
        // instead of returning a size.
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            }
            catch (final NullPointerException ex) {
                return bitmap.getHeight() * bitmap.getRowBytes();
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Cannot obtain size for recycled Bitmap: ");
        sb.append(bitmap);
        sb.append("[");
        sb.append(bitmap.getWidth());
        sb.append("x");
        sb.append(bitmap.getHeight());
        sb.append("] ");
        sb.append(bitmap.getConfig());
        throw new IllegalStateException(sb.toString());
    }
    
    public static int getBitmapSize(final int width, final int height, final Bitmap.Config config) {
        // Example: 100x50 with RGB_565 gives 100*50*2 = 10000 bytes; the int product overflows for
        // very large sizes.
        return width * height * getBytesPerPixel(config);
    }
    
    public static int getBytesPerPixel(Bitmap.Config config) {
        // A null config is treated as ARGB_8888 and so yields 4 bytes.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            // ARGB_8888 and every config not listed above count as 4 bytes per pixel.
            default:
                return 4;
        }
    }
    
    public static void postToMainThread(final Runnable runnable) {
        // Handler.post enqueues the task on the main looper, so it runs later even when called
        // from the main thread.
        getMainHandler().post(runnable);
    }
    
    public static void removeFromMainThread(final Runnable runnable) {
        // Removes only the pending posts of this exact Runnable from the shared handler.
        getMainHandler().removeCallbacks(runnable);
    }
    
    private static Handler getMainHandler() {
        // The unsynchronized first check skips locking once the handler exists, and the second
        // check stops two threads from both creating it.
        if (Utils.mainHandler == null) {
            synchronized (Utils.class) {
                if (Utils.mainHandler == null) {
                    Utils.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return Utils.mainHandler;
    }
    
    public static void assertMainThread() {
        // A thread without a looper gets null from myLooper and so also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
    
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
    public static boolean isNotMainThread() {
        // This is the exact negation of isMainThread.
        return Looper.myLooper() != Looper.getMainLooper();
    }
    
    public static boolean isValidDimensions(final int width, final int height) {
        // Each side must be positive or exactly Integer.MIN_VALUE: (0, 10) fails, while
        // (Integer.MIN_VALUE, 10) passes.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
    
    public static <T> Queue<T> createQueue(final int capacity) {
        // The capacity is only an initial size; ArrayDeque grows as needed.
        return new ArrayDeque<T>(capacity);
    }
    
    public static <T> List<T> copyNonNull(final Collection<T> collection) {
        // Sized for the whole collection, then filled with only the non-null elements in iteration
        // order.
        final ArrayList<T> list = new ArrayList<T>(collection.size());
        final Iterator<? extends T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            final T next = (T)iterator.next();
            if (next != null) {
                list.add(next);
            }
        }
        return list;
    }
    
    public static boolean objectsEqual(final Object obj, final Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        // The first object's equals decides the result, so the argument order can matter.
        return obj.equals(obj2);
    }
    
    public static boolean equalsSafe(final Object o, final Object o2) {
        // A null first argument equals only null; an Equivalent first argument decides through
        // isEquivalent(o2).
        if (o == null) {
            return o2 == null;
        }
        if (o instanceof Equivalent) {
            return ((Equivalent)o).isEquivalent(o2);
        }
        return o.equals(o2);
    }
    
    public static boolean equalsCompanion(final EquatableKey<?> first, final EquatableKey<?> second) {
        if (first == null) {
            return second == null;
        }
        // A non-null first key decides through matches, which may receive a null second key.
        return first.matches(second);
    }
    
    public static int combineHash(final Object o, final int hash) {
        int hashCode = 0;
        if (o != null) {
            hashCode = o.hashCode();
        }
        // A null object contributes 0; a running hash of 3 and an object hash of 4 give 3*31+4 =
        // 97.
        return hash * 31 + hashCode;
    }
    
    public static int combineHash(final int value, final int hash) {
        return hash * 31 + value;
    }
    
    public static int combineHash(final boolean value, final int hash) {
        // The running hash is multiplied by 31, then true adds 1 and false adds 0.
        return hash * 31 + (value ? 1 : 0);
    }
    
    public static int hashFloat(final float value) {
        // Adds 527 (17*31) to the raw float bits, so 0.0f gives 527, and -0.0f hashes differently
        // because its bits differ.
        return 527 + Float.floatToIntBits(value);
    }
}
