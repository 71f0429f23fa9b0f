/*
 * Holds two byte parameters and four short arrays with value equality: equals compares every field
 * through ArrayEquality, and hashCode folds the same fields using multipliers 37 and 257.
 */
package app;

public class KeyMaterial {
    private int first;
    private int second;
    /**
     * Second minus first, both read as unsigned bytes, so it ranges from -255 to 255.
     */
    private int delta;
    public short[][][] cubesA;
    public short[][][] cubesB;
    public short[][] rows;
    public short[] tail;

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyMaterial)) return false;
        KeyMaterial obj = (KeyMaterial) o;
        return first == obj.first &&
                second == obj.second &&
                delta == obj.delta &&
                ArrayEquality.cubesEqual(cubesA, obj.cubesA) &&
                ArrayEquality.cubesEqual(cubesB, obj.cubesB) &&
                ArrayEquality.matricesEqual(rows, obj.rows) &&
                ArrayEquality.vectorsEqual(tail, obj.tail);
    }

    @Override
    public int hashCode() {
        int r = first;
        r = r * 37 + second;
        r = r * 37 + delta;
        // hashCode reads every array, so cubesA, cubesB and rows, and every slice inside the
        // cubes, must be non-null or a NullPointerException follows.
        r = r * 37;
        int row = 0;
        for (int i = 0; i != cubesA.length; ++i) {
            row *= 257;
            short rows[][] = cubesA[i];
            int cell = 0;
            for (int j = 0; j != rows.length; ++j) {
                cell = cell * 257 + ArrayHelper.hashOf(rows[j]);
            }
            row += cell;
        }
        r += row;
        r *= 37;
        row = 0;
        for (int i = 0; i != cubesB.length; ++i) {
            row *= 257;
            short rows[][] = cubesB[i];
            int cell = 0;
            for (int j = 0; j != rows.length; ++j) {
                cell = cell * 257 + ArrayHelper.hashOf(rows[j]);
            }
            row += cell;
        }
        r += row;
        r *= 37;
        row = 0;
        for (int i = 0; i != rows.length; ++i) {
            row = row * 257 + ArrayHelper.hashOf(rows[i]);
        }
        r += row;
        r *= 37;
        r += ArrayHelper.hashOf(tail);
        return r;
    }

    public KeyMaterial(byte first, byte second, short[][][] cubesA, short[][][] cubesB, short[][] rows, short[] tail) {
        // Masking with 0xff reads each byte as 0..255. For example, first (byte)0x10 and second
        // (byte)0x90 give 16 and 144, so delta is 128 rather than the -128 that signed bytes would
        // give.
        this.first = first & 0xff;
        this.second = second & 0xff;
        this.delta = this.second - this.first;

        this.cubesA = cubesA;
        this.cubesB = cubesB;
        this.rows = rows;
        this.tail = tail;
    }
}
