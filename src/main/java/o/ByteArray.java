/*
 * Backs a ByteSequence with one byte array and runs every operation directly on it: copying,
 * stream output, decoding, UTF-8 validation, equality, hashing and iteration. The partial methods
 * take a carried-in state and return the updated one. hashCode and isValidUtf8 run the same logic
 * over the whole array from a fresh state, and the hash is cached after its first computation.
 */
package o;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ByteArray extends ByteSequence {

    /**
     * Backing array, read directly by every method here; size() is its length, so the whole array
     * is the content.
     */
    protected final byte[] bytes;
    /**
     * Cached hash, where 0 means not yet computed; hashCode never stores 0, so this test stays
     * reliable.
     */
    private int hash = 0;

    class ByteArrayIterator implements ByteSequence.ByteIterator {
        @Override
        public boolean hasNext() {
            return this.position < this.limit;
        }

        @Override
        public final byte nextByte() {
            try {
                byte[] source = array.bytes;
                int i = this.position;
                this.position = i + 1;
                return source[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object next() {
            return nextByte();
        }

        private ByteArrayIterator() {
            array = ByteArray.this;
            limit = array.size();
        }
        private final int limit;
        private int position = 0;
        private ByteArray array;
    }

    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    protected final void copyTo(byte[] target, int i, int i2, int i3) {
        System.arraycopy(this.bytes, i, target, i2, i3);
    }

    @Override
    final void writeTo(OutputStream outputStream, int i, int i2) {
        try {
            outputStream.write(this.bytes, i, i2);
        } catch (Throwable thrown) {
            // Any failure from the stream, including a checked IOException, is rethrown unchanged
            // through the generic helper, so this method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString(String charsetName) throws UnsupportedEncodingException {
        return new String(this.bytes, 0, size(), charsetName);
    }

    @Override
    public final boolean isValidUtf8() {
        // Starts from state 0 over the whole array; only a result of 0 means every multi-byte
        // sequence was complete and well formed.
        return Utility.partialIsValidUtf8(this.bytes, 0, size()) == 0;
    }

    // Continues UTF-8 validation from the given partial state; returns 0 when complete, -1 when malformed.
    @Override
    protected final int partialIsValidUtf8(int i, int i2, int i3) {
        byte[] data = this.bytes;
        int i4 = i3 + i2;
        // A nonzero state is an unfinished sequence from an earlier range: the lead byte is in the
        // low 8 bits and any second byte already seen is XORed in above it, so that sequence is
        // finished first using bytes from this range.
        if (i != 0) {
            if (i2 >= i4) {
                return i;
            }
            byte b = (byte) i;
            // Under UTF-8 a lead below -32 (0xE0 unsigned) starts a two-byte sequence, leads below
            // -62 are overlong forms, and a continuation byte must be at most -65 (0xBF).
            if (b < -32) {
                if (b < -62 || data[i2] > -65) {
                    return -1;
                }
                i2++;
            } else if (b < -16) {
                // XOR with -1 undoes the sign extension of the stored negative lead; the result is
                // 0 when only the lead was stored, otherwise it is the saved second byte.
                byte b2 = (byte) ((i >> 8) ^ -1);
                if (b2 == 0) {
                    b2 = data[i2];
                    i2++;
                    if (i2 >= i4) {
                        if (b > -12 || b2 > -65) {
                            return -1;
                        }
                        return (b2 << 8) ^ b;
                    }
                }
                // Rejects a non-continuation second byte, overlong forms after lead 0xE0 and
                // surrogate code points after lead 0xED.
                if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                    return -1;
                }
                if (data[i2] > -65) {
                    return -1;
                }
                i2++;
            } else {
                byte b3 = (byte) ((i >> 8) ^ -1);
                byte b4;
                if (b3 == 0) {
                    b3 = data[i2];
                    i2++;
                    if (i2 >= i4) {
                        if (b > -12 || b3 > -65) {
                            return -1;
                        }
                        return (b3 << 8) ^ b;
                    }
                    b4 = 0;
                } else {
                    b4 = (byte) (i >> 16);
                }
                if (b4 == 0) {
                    b4 = data[i2];
                    i2++;
                    if (i2 >= i4) {
                        return Utility.partialIsValidUtf8Three(b, b3, b4);
                    }
                }
                // Requires continuation bytes in second and third place, and the shift expression
                // rejects lead and second-byte pairs that UTF-8 does not allow in four-byte
                // sequences.
                if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0 || b4 > -65) {
                    return -1;
                }
                if (data[i2] > -65) {
                    return -1;
                }
                i2++;
            }
        }
        // With any pending sequence finished, the rest of the range is scanned from a fresh state.
        return Utility.partialIsValidUtf8(data, i2, i4);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteArray) {
            return equalsRange((ByteArray) other, 0, size());
        }
        // Equality with a rope is decided by the rope's own equals, called with the roles swapped.
        if (other instanceof ByteRope) {
            return other.equals(this);
        }
        String className = String.valueOf(String.valueOf(other.getClass()));
        StringBuilder sb = new StringBuilder(className.length() + 49);
        sb.append("Has a new type of ByteString been created? Found ");
        sb.append(className);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Compares this array's first i2 bytes with byteArray's bytes starting at offset i; i2 must
     * fit in the other array and i + i2 must not run past its end, else IllegalArgumentException.
     */
    final boolean equalsRange(ByteArray byteArray, int i, int i2) {
        if (i2 > byteArray.size()) {
            int size = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(i2);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        } else if (i + i2 > byteArray.size()) {
            int size2 = byteArray.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ");
            sb2.append(i);
            sb2.append(", ");
            sb2.append(i2);
            sb2.append(", ");
            sb2.append(size2);
            throw new IllegalArgumentException(sb2.toString());
        } else {
            byte[] data = this.bytes;
            byte[] otherData = byteArray.bytes;
            for (int i3 = 0; i3 < i2; i3++) {
                if (data[i3] != otherData[i]) {
                    return false;
                }
                i++;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Seeded with the size and folded with multiplier 31: the single byte 1 gives 1 * 31 + 1 =
        // 32, and an empty array yields 0, stored as 1.
        int i = this.hash;
        if (i == 0) {
            int size = size();
            byte[] data = this.bytes;
            int i2 = size;
            for (int i3 = 0; i3 < size; i3++) {
                i2 = (i2 * 31) + data[i3];
            }
            int i4 = i2 == 0 ? 1 : i2;
            this.hash = i4;
            i = i4;
        }
        return i;
    }

    @Override
    protected final int peekCachedHashCode() {
        return this.hash;
    }

    @Override
    protected final int partialHash(int i, int i2, int i3) {
        byte[] data = this.bytes;
        int i4 = i2 + i3;
        while (i2 < i4) {
            i = (i * 31) + data[i2];
            i2++;
        }
        return i;
    }

    @Override
    public final ByteSequence.ByteIterator byteIterator() {
        return new ByteArrayIterator();
    }

    @Override
    protected final int tag() {
        return 0;
    }

    @Override
    protected final boolean isBalanced() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
