/*
 * Walks an ImmutableBytes from index 0 up to the size recorded at construction. It uses unchecked
 * byte access because nextByte checks the position against that limit itself, and throws
 * NoSuchElementException once the limit is reached.
 */
package app;

import java.util.NoSuchElementException;

final class ImmutableBytesIterator extends AbstractByteIterator
{
    private final int limit;
    private final ImmutableBytes bytes;
    /**
     * Index of the next byte to return.
     */
    private int values;
    
    ImmutableBytesIterator(final ImmutableBytes bytes) {
        this.values = 0;
        this.bytes = bytes;
        this.limit = bytes.size();
    }
    
    @Override
    public final byte nextByte() {
        final int values = this.values;
        if (values < this.limit) {
            this.values = values + 1;
            return this.bytes.byteAtUnchecked(values);
        }
        throw new NoSuchElementException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.values < this.limit;
    }
}
