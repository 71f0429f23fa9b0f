/*
 * Computes the inverse of a 4x4 float matrix stored as 16 values, reading element (r, c) from
 * index 4r+c and writing the inverse in the same layout. It uses 2x2 minors of the top two and
 * bottom two rows for both the determinant and every cofactor.
 */
package o;

public final class MatrixInverter {
    // Inverts a 4x4 matrix into result; returns false when it is singular.
    public static final boolean invert(float[] matrix, float[] result) {
        // Every input element is read into a local before any write, so the same array may be
        // passed as matrix and result. Both arrays need at least 16 elements, or an
        // ArrayIndexOutOfBoundsException is thrown.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m02 = matrix[2];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m12 = matrix[6];
        float m13 = matrix[7];
        float m20 = matrix[8];
        float m21 = matrix[9];
        float m22 = matrix[10];
        float m23 = matrix[11];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m32 = matrix[14];
        float m33 = matrix[15];
        // a0 to a5 are the six 2x2 determinants of rows 0 and 1, one per pair of columns.
        float a0 = (m00 * m11) - (m01 * m10);
        float a1 = (m00 * m12) - (m02 * m10);
        float a2 = (m00 * m13) - (m03 * m10);
        float a3 = (m01 * m12) - (m02 * m11);
        float a4 = (m01 * m13) - (m03 * m11);
        float a5 = (m02 * m13) - (m03 * m12);
        // b0 to b5 are the same six minors taken from rows 2 and 3.
        float b0 = (m20 * m31) - (m21 * m30);
        float b1 = (m20 * m32) - (m22 * m30);
        float b2 = (m20 * m33) - (m23 * m30);
        float b3 = (m21 * m32) - (m22 * m31);
        float b4 = (m21 * m33) - (m23 * m31);
        float b5 = (m22 * m33) - (m23 * m32);
        // Each top minor is multiplied by the bottom minor on the complementary columns. For the
        // identity, only a0 and b5 are nonzero, giving a determinant of 1.
        float det = (a0 * b5) - (a1 * b4) + (a2 * b3) + (a3 * b2) - (a4 * b1) + (a5 * b0);
        // Only an exact zero counts as singular, and then result is left untouched; nearly
        // singular input still yields very large values.
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        // Each entry is a cofactor scaled by the inverse determinant, placed in transposed
        // position; for the identity, result[0] is m11*b5 = 1.
        result[0] = ((m11 * b5) - (m12 * b4) + (m13 * b3)) * invDet;
        result[1] = (((-m01) * b5) + (m02 * b4) - (m03 * b3)) * invDet;
        result[2] = ((m31 * a5) - (m32 * a4) + (m33 * a3)) * invDet;
        result[3] = (((-m21) * a5) + (m22 * a4) - (m23 * a3)) * invDet;
        // -m10 and -m30 are each reused in two entries.
        float negM10 = -m10;
        result[4] = ((negM10 * b5) + (m12 * b2) - (m13 * b1)) * invDet;
        result[5] = ((b5 * m00) - (m02 * b2) + (m03 * b1)) * invDet;
        float negM30 = -m30;
        result[6] = ((negM30 * a5) + (m32 * a2) - (m33 * a1)) * invDet;
        result[7] = ((a5 * m20) - (m22 * a2) + (m23 * a1)) * invDet;
        result[8] = ((m10 * b4) - (m11 * b2) + (m13 * b0)) * invDet;
        result[9] = (((-m00) * b4) + (b2 * m01) - (m03 * b0)) * invDet;
        result[10] = ((m30 * a4) - (m31 * a2) + (m33 * a0)) * invDet;
        result[11] = (((-m20) * a4) + (a2 * m21) - (m23 * a0)) * invDet;
        result[12] = ((negM10 * b3) + (m11 * b1) - (m12 * b0)) * invDet;
        result[13] = ((m00 * b3) - (m01 * b1) + (m02 * b0)) * invDet;
        result[14] = ((negM30 * a3) + (m31 * a1) - (m32 * a0)) * invDet;
        result[15] = ((m20 * a3) - (m21 * a1) + (m22 * a0)) * invDet;
        return true;
    }
}
