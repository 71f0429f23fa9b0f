/*
 * Small helpers for reading image metadata: widening an int array to a long array, testing a byte
 * prefix, and thin wrappers over MediaMetadataRetriever.setDataSource and Os.lseek, grouped by the
 * API level those calls need.
 */
package o;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

class ExifInterfaceUtils {
    /**
     * Each int is widened to long. A long[] is returned as the same array, and any other type,
     * null included, gives null.
     */
    static long[] convertToLongArray(Object value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (value instanceof long[]) {
            return (long[]) value;
        } else {
            return null;
        }
    }

    /**
     * Compares from index 0. A null prefix gives false, and an empty prefix gives true. Data
     * shorter than the prefix gives false before the loop, and data must be non-null whenever the
     * prefix is non-null.
     */
    static boolean startsWith(byte[] data, byte[] prefix) {
        if (prefix != null) {
            if (data.length < prefix.length) {
                return false;
            }
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    static class Api23Impl {
        static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
            retriever.setDataSource(source);
        }
    }

    static class Api21Impl {
        /**
         * Moves the descriptor's file offset by offset relative to whence and returns the
         * resulting offset; failures surface as ErrnoException.
         */
        static long lseek(FileDescriptor descriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(descriptor, offset, whence);
        }
    }
}
