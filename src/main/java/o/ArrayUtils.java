/*
 * Compares short arrays of one, two or three dimensions element by element, and converts between
 * byte and short arrays of the same shape. Byte to short reads each byte as unsigned, giving 0 to
 * 255, and short to byte keeps only the low 8 bits, so a short in 0 to 255 survives a round trip
 * unchanged. The multi-dimensional converters size their result from the first row, so they expect
 * rectangular input.
 */
package o;

import java.lang.reflect.Array;

public class ArrayUtils {
    public static boolean equals3d(short[][][] sArr, short[][][] sArr2) {
        // Lengths are checked at every level, so jagged arrays with differing row lengths compare
        // unequal instead of throwing; two empty arrays compare equal.
        if (sArr.length != sArr2.length) {
            return false;
        }
        int length = sArr.length - 1;
        boolean z = true;
        // Runs from the last index down and ANDs each result without stopping early, so every row
        // is compared even after a mismatch; a null row or argument throws NullPointerException.
        while (length >= 0) {
            z &= equals2d(sArr[length], sArr2[length]);
            length--;
        }
        return z;
    }

    public static boolean equals2d(short[][] sArr, short[][] sArr2) {
        if (sArr.length != sArr2.length) {
            return false;
        }
        int length = sArr.length - 1;
        boolean z = true;
        while (length >= 0) {
            z &= equals1d(sArr[length], sArr2[length]);
            length--;
        }
        return z;
    }

    public static boolean equals1d(short[] sArr, short[] sArr2) {
        if (sArr.length != sArr2.length) {
            return false;
        }
        int length = sArr.length - 1;
        boolean z = true;
        while (length >= 0) {
            z &= sArr[length] == sArr2[length];
            length--;
        }
        return z;
    }

    public static short[][][] toShort3d(byte[][][] bArr) {
        // The shape comes from bArr[0] and bArr[0][0], so an empty outer or middle array throws
        // ArrayIndexOutOfBoundsException, and a later row shorter than the first also throws.
        short[][][] sArr = (short[][][]) Array.newInstance(Short.TYPE, bArr.length, bArr[0].length, bArr[0][0].length);
        for (int i = 0; i < bArr.length; i++) {
            for (int i2 = 0; i2 < bArr[0].length; i2++) {
                for (int i3 = 0; i3 < bArr[0][0].length; i3++) {
                    // Masking with 255 reads the byte as unsigned: byte -1 becomes 255, while 127
                    // stays 127.
                    sArr[i][i2][i3] = (short) (bArr[i][i2][i3] & 255);
                }
            }
        }
        return sArr;
    }

    public static byte[][][] toByte3d(short[][][] sArr) {
        byte[][][] bArr = (byte[][][]) Array.newInstance(Byte.TYPE, sArr.length, sArr[0].length, sArr[0][0].length);
        for (int i = 0; i < sArr.length; i++) {
            for (int i2 = 0; i2 < sArr[0].length; i2++) {
                for (int i3 = 0; i3 < sArr[0][0].length; i3++) {
                    // The cast keeps the low 8 bits: 255 becomes -1 and 256 becomes 0.
                    bArr[i][i2][i3] = (byte) sArr[i][i2][i3];
                }
            }
        }
        return bArr;
    }

    public static short[][] toShort2d(byte[][] bArr) {
        short[][] sArr = (short[][]) Array.newInstance(Short.TYPE, bArr.length, bArr[0].length);
        for (int i = 0; i < bArr.length; i++) {
            for (int i2 = 0; i2 < bArr[0].length; i2++) {
                sArr[i][i2] = (short) (bArr[i][i2] & 255);
            }
        }
        return sArr;
    }

    public static byte[][] toByte2d(short[][] sArr) {
        byte[][] bArr = (byte[][]) Array.newInstance(Byte.TYPE, sArr.length, sArr[0].length);
        for (int i = 0; i < sArr.length; i++) {
            for (int i2 = 0; i2 < sArr[0].length; i2++) {
                bArr[i][i2] = (byte) sArr[i][i2];
            }
        }
        return bArr;
    }

    public static short[] toShort1d(byte[] bArr) {
        short[] sArr = new short[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            sArr[i] = (short) (bArr[i] & 255);
        }
        return sArr;
    }

    public static byte[] toByte1d(short[] sArr) {
        byte[] bArr = new byte[sArr.length];
        for (int i = 0; i < sArr.length; i++) {
            bArr[i] = (byte) sArr[i];
        }
        return bArr;
    }
}
