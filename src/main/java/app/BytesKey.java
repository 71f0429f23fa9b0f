/*
 * Pairs a byte array with an int tag as a value key: two keys are equal only when the tags match
 * and the byte contents match, and the hash XORs the tag into the byte hash.
 */
package app;

import java.util.Arrays;

public class BytesKey {
    private byte[] bytes;
    private int tag;

    public BytesKey(byte[] bytes, int tag) {
        this.bytes = ByteArrays.copy(bytes);
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BytesKey)) {
            return false;
        }
        BytesKey bytesKey = (BytesKey) obj;
        if (bytesKey.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.bytes, bytesKey.bytes);
    }

    @Override
    public int hashCode() {
        return this.tag ^ ByteArrays.hash(this.bytes);
    }
}
