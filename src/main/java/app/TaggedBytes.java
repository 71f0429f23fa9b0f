/*
 * Pairs a byte array with an int tag; two objects are equal only when the tags match and the byte
 * contents match, and the hash XORs the tag into the byte hash.
 */
package app;

import java.util.Arrays;

public class TaggedBytes {
    /**
     * These fields are public and mutable, and equals and hashCode read them, so changing them
     * while the object is in a hash-based collection breaks lookups.
     */
    public byte[] bytes;
    public int tag;
    private int state;

    private TaggedBytes(byte[] bytes, int tag, byte b) {
        this.bytes = ByteArrays.copy(bytes);
        this.tag = tag;
        this.state = -1;
    }

    public TaggedBytes(byte[] bytes, int tag) {
        this(bytes, tag, (byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TaggedBytes)) {
            return false;
        }
        TaggedBytes taggedBytes = (TaggedBytes) obj;
        if (taggedBytes.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.bytes, taggedBytes.bytes);
    }

    @Override
    public int hashCode() {
        return this.tag ^ ByteArrays.hash(this.bytes);
    }
}
