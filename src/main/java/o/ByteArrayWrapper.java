/*
 * Presents a byte array as a ByteSequence leaf. Hashing, substrings, output and array comparison
 * start at offsetIntoBytes(), which is 0 here and which subclasses may override to view a window
 * of the array. Substrings become BoundedByteSequence instances built from the same array, a begin
 * offset and a length. equals uses cached hash codes to reject quickly before equalsRange compares
 * bytes.
 */
package o;

class ByteArrayWrapper extends LeafByteSequence {
    protected final byte[] bytes;

    ByteArrayWrapper(byte[] bytes) {
        super();
        // Dereferences the argument so a null array fails with NullPointerException at
        // construction.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    protected final int partialHash(int hash, int offset, int length) {
        return ByteHashing.partialHash(hash, this.bytes, offsetIntoBytes() + offset, length);
    }

    @Override
    public final ByteSequence substring(int begin, int end) {
        int length = checkRange(begin, end, size());
        // An empty range yields the shared EMPTY; otherwise, e.g. substring(2, 5) with length 3
        // from checkRange starts at array index offsetIntoBytes() + 2.
        return length == 0 ? ByteSequence.EMPTY : new BoundedByteSequence(this.bytes, offsetIntoBytes() + begin, length);
    }

    @Override
    final void writeTo(ByteOutput output) throws CodedOutput.WriteException {
        output.write(this.bytes, offsetIntoBytes(), size());
    }

    protected int offsetIntoBytes() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteArrayWrapper) {
            ByteSequence other = (ByteArrayWrapper) obj;
            // A cached hash of 0 counts as unknown, so only two known, different hashes reject
            // without comparing bytes.
            int hash = peekCachedHashCode();
            int otherHash = other.peekCachedHashCode();
            if (hash == 0 || otherHash == 0 || hash == otherHash) {
                return equalsRange(other, 0, size());
            }
            return false;
        }
        // Other ByteSequence kinds decide equality themselves, with this wrapper as the argument.
        return obj.equals(this);
    }

    @Override
    final boolean equalsRange(ByteSequence other, int offset, int length) {
        if (length > other.size()) {
            int size = size();
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(length);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        if (offset + length > other.size()) {
            int otherSize = other.size();
            StringBuilder sb2 = new StringBuilder("Ran off end of other: ");
            sb2.append(offset);
            sb2.append(", ");
            sb2.append(length);
            sb2.append(", ");
            sb2.append(otherSize);
            throw new IllegalArgumentException(sb2.toString());
        }
        if (other instanceof ByteArrayWrapper) {
            ByteArrayWrapper wrapper = (ByteArrayWrapper) other;
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = wrapper.bytes;
            int start = offsetIntoBytes();
            int thisIndex = offsetIntoBytes();
            // Both indexes start at each array's base, the other one shifted by offset; e.g.
            // offset 2 and length 3 compare this array's first three bytes with the other's bytes
            // 2 to 4 past its base.
            int otherIndex = wrapper.offsetIntoBytes() + offset;
            while (thisIndex < start + length) {
                if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                    return false;
                }
                thisIndex++;
                otherIndex++;
            }
            return true;
        }
        // Sequences not backed by an array are compared as a slice of the other against this
        // sequence's first length bytes.
        return other.substring(offset, offset + length).equals(substring(0, length));
    }
}
