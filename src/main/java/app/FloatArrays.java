/*
 * Exposes one zero-length float array, built once in the static initializer and returned by every
 * getter call.
 */
package app;

import androidx.collection.MutableFloatList;

public final class FloatArrays {
    private static final float[] emptyFloats;

    static {
        new MutableFloatList(0);
        emptyFloats = new float[0];
    }

    public static final float[] getEmptyFloats() {
        return emptyFloats;
    }
}
