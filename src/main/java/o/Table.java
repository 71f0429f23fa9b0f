/*
 * Reads typed fields of a table held in a ByteBuffer. Each getter asks the base for the field's
 * relative offset by slot number, reads at that offset plus the table position, and returns 0 or
 * false when the offset is 0, which marks an absent field. init delegates to reset and returns
 * this so calls can be chained.
 */
package o;

import java.nio.ByteBuffer;

public final class Table extends TableBase {
    public final int getInt4() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return buffer.getInt(offset + position);
        }
        return 0;
    }

    public final boolean getBool6() {
        int offset = fieldOffset(6);
        // An absent field reads as false, and any nonzero byte reads as true.
        if (offset == 0 || buffer.get(offset + position) == 0) {
            return false;
        }
        return true;
    }

    public final short getShort8() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return buffer.getShort(offset + position);
        }
        return 0;
    }

    public final short getShort12() {
        int offset = fieldOffset(12);
        if (offset != 0) {
            return buffer.getShort(offset + position);
        }
        return 0;
    }

    public final short getShort14() {
        int offset = fieldOffset(14);
        if (offset != 0) {
            return buffer.getShort(offset + position);
        }
        return 0;
    }

    /**
     * Items are 4-byte ints, so the index is shifted left by 2; index 3 reads at vectorStart + 12,
     * and callers keep the index below getIntVectorLength().
     */
    public final int getIntVectorItem(int index) {
        int offset = fieldOffset(16);
        if (offset != 0) {
            return buffer.getInt(vectorStart(offset) + (index << 2));
        }
        return 0;
    }

    public final int getIntVectorLength() {
        int offset = fieldOffset(16);
        if (offset != 0) {
            // An absent vector reports length 0, so a loop bounded by this length reads no items.
            return vectorLength(offset);
        }
        return 0;
    }

    public final Table init(int index, ByteBuffer byteBuffer) {
        reset(index, byteBuffer);
        return this;
    }
}
