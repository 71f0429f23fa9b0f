/*
 * Growable byte buffer: data holds the bytes, only the first size of them are valid, and each
 * append grows the array when needed before copying in.
 */
package o;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBuilder {
    public byte[] data = new byte[32];
    public int size;

    final void ensureCapacity(int i) {
        int i2 = i + this.size;
        if (i2 <= this.data.length) {
            return;
        }
        // The new length is double the highest power of two not above the required total: with
        // size 30 and 5 more bytes, 35 needs room, highestOneBit gives 32, so the array becomes
        // 64.
        byte[] bArr = new byte[Integer.highestOneBit(i2) << 1];
        ArraysKt.copyInto(this.data, bArr, 0, 0, this.data.length);
        this.data = bArr;
    }

    public static void append$default(ByteArrayBuilder byteArrayBuilder, byte[] bArr, int i, int i2) {
        // bit 4 of the mask: append the whole array
        if ((i2 & 4) != 0) {
            i = bArr.length;
        }
        Intrinsics.checkNotNullParameter(bArr, "");
        // A negative count or one longer than the source array is rejected before anything is
        // copied.
        if (bArr.length < 0 || i < 0 || i > bArr.length) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length append neither grows the buffer nor changes size.
        if (i != 0) {
            byteArrayBuilder.ensureCapacity(i);
            byte[] bArr2 = byteArrayBuilder.data;
            int i3 = byteArrayBuilder.size;
            Intrinsics.checkNotNullParameter(bArr, "");
            Intrinsics.checkNotNullParameter(bArr2, "");
            System.arraycopy(bArr, 0, bArr2, i3, i);
            byteArrayBuilder.size += i;
        }
    }
}
