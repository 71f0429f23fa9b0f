/*
 * Pairs a non-null byte array with its width and height, which are also kept as an Android Size;
 * the array is stored as given.
 */
package sdk;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class SizedBytes {
        public final int height;
        public final byte[] data;
        public final int width;
        private final Size size;

    public SizedBytes(int width, int height, byte[] data) {
        Intrinsics.checkNotNullParameter(data, "");
        this.width = width;
        this.height = height;
        this.data = data;
        this.size = new Size(width, height);
    }
}
