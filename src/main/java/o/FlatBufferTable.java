/*
 * setBuffer places the accessor on a table, finds its vtable by subtracting the offset stored at
 * the table's start, and caches the vtable's size. getFieldOffset reads 16-bit field offsets from
 * that vtable, and the vector helpers follow a 32-bit relative offset stored in a table field.
 */
package o;

import java.nio.ByteBuffer;

/**
 * Base accessor for a table stored in a flat binary buffer.
 */
public class FlatBufferTable {
    protected ByteBuffer buffer;
    private TextCodec codec;
    private int vtableSize;
    protected int rootTableOffset;
    private int vtableStart;

    public FlatBufferTable() {
        // The codec is created once and shared by every table built afterwards.
        if (TextCodec.shared == null) {
            TextCodec.shared = new DefaultTextCodec();
        }
        this.codec = TextCodec.shared;
    }

    protected final int getFieldOffset(int i) {
        // Slots past the vtable's size mean an absent field, reported as 0.
        return i < this.vtableSize ? this.buffer.getShort(this.vtableStart + i) : 0;
    }

    protected final int getIndirectOffset(int i) {
        return i + this.buffer.getInt(i);
    }

    protected final int getVectorLength(int i) {
        i += this.rootTableOffset;
        return this.buffer.getInt(i + this.buffer.getInt(i));
    }

    protected final int getVectorStart(int i) {
        i += this.rootTableOffset;
        // Adding 4 skips the vector's 32-bit length prefix.
        return (i + this.buffer.getInt(i)) + 4;
    }

    protected final void setBuffer(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.rootTableOffset = i;
            this.vtableStart = i - byteBuffer.getInt(i);
            this.vtableSize = this.buffer.getShort(this.vtableStart);
            return;
        }
        this.rootTableOffset = 0;
        this.vtableStart = 0;
        this.vtableSize = 0;
    }
}
