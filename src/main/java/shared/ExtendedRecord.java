/*
 * A Record that holds three extra int values copied from its Builder and writes them into the byte
 * array produced by the base record's serialization. The Builder starts all three at zero and
 * passes 0 to the base builder.
 */
package shared;

final class ExtendedRecord
extends Record {
    final int firstValue;
    final int secondValue;
    final int thirdValue;

    private ExtendedRecord(Builder builder) {
        super(builder);
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
        this.thirdValue = builder.thirdValue;
    }

    @Override
    protected final byte[] toBytes() {
        byte[] byArray = super.toBytes();
        // The values go at byte offsets 16, 20 and 24, which step by four, so the array returned
        // by the base toBytes must reach past offset 24.
        ByteWriter.putInt(this.firstValue, byArray, 16);
        ByteWriter.putInt(this.secondValue, byArray, 20);
        ByteWriter.putInt(this.thirdValue, byArray, 24);
        return byArray;
    }

    /* synthetic */ ExtendedRecord(Builder builder, byte by) {
        // The byte argument is ignored and construction goes to the private constructor.
        this(builder);
    }

    protected static class Builder
    extends Record.Builder {
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;

        protected Builder() {
            super(0);
        }

        @Override
        protected final Record.Builder self() {
            return this;
        }
    }
}
