/*
 * Holds a 2D affine transform as nine floats in column order: index = column * 3 + row, so
 * translation sits at 6 and 7. Equality and hashing cover all nine entries. Cloning copies the
 * array so the two instances do not share storage.
 */
package app;

import java.util.Arrays;

public final class AffineMatrix implements Cloneable {
    public float[] values;

    public AffineMatrix() {
        // Identity matrix
        this.values = new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
    }

    /**
     * Wraps the given array without copying it; clone passes it a fresh copy.
     */
    private AffineMatrix(float[] mat) {
        this.values = mat;
    }

    public AffineMatrix(byte meter) {
        // Uniform 0.001 scale; the argument is ignored
        this.values = new float[9];
        this.values[0] = 0.001f;
        this.values[1] = 0f;
        this.values[3] = 0f;
        this.values[4] = 0.001f;
        this.values[6] = 0;
        this.values[7] = 0;
        this.values[8] = 1.0f;
    }

    public AffineMatrix(AffineTransformData bounds) {
        this.values = new float[9];
        // Each double field is narrowed to float and placed by column, e.g. m10 (column 0, row 1)
        // lands at index 1 and m02 (column 2, row 0) at index 6.
        this.values[0] = (float) bounds.m00;
        this.values[1] = (float) bounds.m10;
        this.values[3] = (float) bounds.m01;
        this.values[4] = (float) bounds.m11;
        this.values[6] = (float) bounds.m02;
        this.values[7] = (float) bounds.m12;
        this.values[8] = (float) 1;
    }

    @Override
    public final String toString() {
        // Prints the six affine entries in index order 0, 1, 3, 4, 6, 7 and leaves out the bottom
        // row at 2, 5 and 8.
        return ("[" + this.values[0] + "," + this.values[1] + "," + this.values[3] + "," + this.values[4] + "," +
                this.values[6] + "," + this.values[7] + "]");
    }

    @Override
    public final int hashCode() {
        // Hashes all nine entries, matching equals, which also compares the whole array.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        AffineMatrix affineMatrix = (AffineMatrix) other;
        return Arrays.equals(this.values, affineMatrix.values);
    }

    @Override
    public final Object clone() {
        // Cloning a float array copies its elements, so changing one matrix's values leaves the
        // other unchanged.
        return new AffineMatrix((float[]) this.values.clone());
    }
}
