/*
 * Computes the dot product of row i of mat1 with column j of mat2, both 4x4 row-major float
 * arrays.
 */
package o;

public final class MatrixMath {
    static final float multiplyRowByColumn(float[] mat1, int i, float[] mat2, int j) {
        int i2 = i << 2;
        return (mat1[i2] * mat2[j]) + (mat1[i2 + 1] * mat2[j + 4]) + (mat1[i2 + 2] * mat2[j + 8]) + (mat1[i2 + 3] * mat2[j + 12]);
    }
}
