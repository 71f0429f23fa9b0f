/*
 * Abstract immutable byte sequence. Subclasses supply size, byte access, partial hashing,
 * substrings and writing to a ByteSink. The copyFrom factories put private copies into
 * ArrayBackedBytes, while wrap shares the caller's array. The hash is computed on first use and
 * cached in a field where zero means not yet computed. toString prints the identity hash, the size
 * and the escaped contents, cut short for long values.
 */
package app;

import java.io.Serializable;
import java.util.Locale;

public abstract class ImmutableBytes implements Serializable, Iterable<Byte>
{
    public static final ImmutableBytes EMPTY;
    /**
     * Makes the private copy that copyFrom(byte[], int, int) wraps.
     */
    private static final ByteArrayCopier byteStringFactory;
    private int hash;
    
    static {
        EMPTY = new ArrayBackedBytes(InternalUtil.EMPTY_BYTE_ARRAY);
        byteStringFactory = new DefaultByteArrayCopier();
        new UnsignedByteComparator();
    }
    
    ImmutableBytes() {
        this.hash = 0;
    }
    
    /**
     * Returns the length n2-n after checking 0 <= n <= n2 <= i. ORing the four values gives a
     * negative result exactly when any of them is negative, so one test covers every bound; for
     * example n=2, n2=5, i=8 returns 3. On failure, the checks below pick the message.
     */
    static int checkRange(final int n, final int n2, final int i) {
        final int n3 = n2 - n;
        if ((n | n2 | n3 | i - n2) >= 0) {
            return n3;
        }
        if (n < 0) {
            final StringBuilder sb = new StringBuilder("Beginning index: ");
            sb.append(n);
            sb.append(" < 0");
            throw new IndexOutOfBoundsException(sb.toString());
        }
        if (n2 < n) {
            final StringBuilder sb2 = new StringBuilder("Beginning index larger than ending index: ");
            sb2.append(n);
            sb2.append(", ");
            sb2.append(n2);
            throw new IndexOutOfBoundsException(sb2.toString());
        }
        // Reaching here means only the end index is past the length i.
        final StringBuilder sb3 = new StringBuilder("End index: ");
        sb3.append(n2);
        sb3.append(" >= ");
        sb3.append(i);
        throw new IndexOutOfBoundsException(sb3.toString());
    }
    
    static OutputBuilder newOutput(final int n) {
        return new OutputBuilder(n);
    }
    
    public static ImmutableBytes copyFrom(final String s) {
        // Encodes the string with InternalUtil.DEFAULT_CHARSET.
        return new ArrayBackedBytes(s.getBytes(InternalUtil.DEFAULT_CHARSET));
    }
    
    public static ImmutableBytes copyFrom(final byte[] array) {
        return copyFrom(array, 0, array.length);
    }
    
    public static ImmutableBytes copyFrom(final byte[] array, final int n, final int n2) {
        // The second argument is the end index, offset plus length.
        checkRange(n, n + n2, array.length);
        return new ArrayBackedBytes(ImmutableBytes.byteStringFactory.copyFrom(array, n, n2));
    }
    
    /**
     * No copy is made, so the caller must not change the array afterwards.
     */
    static ImmutableBytes wrap(final byte[] array) {
        return new ArrayBackedBytes(array);
    }
    
    static int toUnsignedInt(final byte b) {
        // Masking gives the byte's unsigned value; byte -1 becomes 255.
        return b & 0xff;
    }
    
    @Override
    public final int hashCode() {
        int hash = this.hash;
        if (hash == 0) {
            final int size = this.size();
            hash = this.partialHash(size, 0, size);
            // A computed hash of 0 is stored as 1, because 0 in the field means no hash has been
            // computed yet and would force a new computation on every call.
            if (hash == 0) {
                hash = 1;
            }
            this.hash = hash;
        }
        return hash;
    }
    
    protected final int cachedHash() {
        // Returns 0 until hashCode has run at least once.
        return this.hash;
    }
    
    @Override
    public java.util.Iterator iterator() {
        return new ImmutableBytesIterator(this);
    }
    
    protected abstract int partialHash(final int p0, final int p1, final int p2);
    
    @Override
    public abstract boolean equals(final Object p0);
    
    public abstract byte byteAt(final int p0);
    
    /**
     * Skips bounds checks; callers such as the iterator must check the index themselves.
     */
    abstract byte byteAtUnchecked(final int p0);
    
    public abstract int size();
    
    @Override
    public final String toString() {
        final Locale root = Locale.ROOT;
        final String hexString = Integer.toHexString(System.identityHashCode(this));
        final int size = this.size();
        String contents;
        // Values of up to 50 bytes are shown in full; a 60-byte value shows its first 47 bytes
        // escaped, followed by "...".
        if (this.size() <= 50) {
            contents = ByteEscaper.escape(this);
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append(ByteEscaper.escape(this.substring(0, 47)));
            sb.append("...");
            contents = sb.toString();
        }
        return String.format(root, "<ByteString@%s size=%d contents=\"%s\">", hexString, size, contents);
    }
    
    public abstract ImmutableBytes substring(final int p0, final int p1);
    
    abstract void writeTo(final ByteSink p0) throws OutputEncoder.WriteException;
}
