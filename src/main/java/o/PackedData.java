/*
 * Serialisable record of three ints, filled from a Data builder. serialize extends the base byte
 * array by writing the three values at fixed offsets.
 */
package o;

final class PackedData extends SerializableBase {
    final int first;
    final int second;
    final int third;

    private PackedData(Data data) {
        super(data);
        this.first = data.first;
        this.second = data.second;
        this.third = data.third;
    }

    @Override
    protected final byte[] serialize() {
        byte[] serialize = super.serialize();
        // Writes into the base array at offsets 16, 20 and 24, so that array must reach past
        // offset 24.
        ByteWriter.putInt(this.first, serialize, 16);
        ByteWriter.putInt(this.second, serialize, 20);
        ByteWriter.putInt(this.third, serialize, 24);
        return serialize;
    }

    protected static class Data extends SerializableBase.Builder {
        int first = 0;
        int second = 0;
        int third = 0;

        @Override
        protected final SerializableBase.Builder build() {
            return this;
        }

        protected Data() {
            // Passes 1 to the base builder; all three fields stay zero unless they are set.
            super(1);
        }
    }
}
