/*
 * Lazily computes a transform matrix for an object through the supplied callback and caches its
 * float values and their inverse. Callers set the public dirty and inverseDirty flags to force
 * recomputation. calculateInverseMatrix reads the forward values through calculateMatrix, so a
 * stale forward matrix is refreshed first.
 */
package o;

import android.graphics.Matrix;

public final class CachedTransform<T> {

    private final Invoker<T, Matrix, VoidResult> computeTransform;

    private float[] matrixValues;

    private Matrix matrix;

    public boolean dirty;

    /**
     * Holds the matrix last copied into matrixValues. It swaps roles with matrix, so after the
     * first two computations no further Matrix is allocated.
     */
    private Matrix previousMatrix;

    private boolean inverseValid;

    private float[] inverseValues;

    public boolean inverseDirty;

    public CachedTransform(Invoker<? super T, ? super Matrix, VoidResult> computeTransform) {
        this.computeTransform = (Invoker<T, Matrix, VoidResult>) computeTransform;
        this.dirty = true;
        this.inverseDirty = true;
        this.inverseValid = true;
    }

    public final float[] calculateMatrix(T t) {
        float[] values = this.matrixValues;
        if (values == null) {
            values = FloatArrays.create();
            this.matrixValues = values;
        }
        if (!this.dirty) {
            return values;
        }
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.computeTransform.invoke(t, matrix);
        // copy only when the transform changed; the old matrix is then reused as scratch
        if (this.previousMatrix == null || !Equality.areEqual(matrix, this.previousMatrix)) {
            MatrixCopier.copy(values, matrix);
            this.matrix = this.previousMatrix;
            this.previousMatrix = matrix;
        }
        this.dirty = false;
        return values;
    }

    public final float[] calculateInverseMatrix(T t) {
        float[] inverse = this.inverseValues;
        if (inverse == null) {
            inverse = FloatArrays.create();
            this.inverseValues = inverse;
        }
        if (this.inverseDirty) {
            this.inverseValid = Matrices.invert(calculateMatrix(t), inverse);
            this.inverseDirty = false;
        }
        // Returns null when the matrix cannot be inverted. That outcome is cached, so repeated
        // calls keep returning null until inverseDirty is set again.
        return !this.inverseValid ? null : inverse;
    }
}
