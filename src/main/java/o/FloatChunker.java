/*
 * Flattens a rectangular float matrix row by row and splits it into arrays of chunkSize,
 * zero-filling the tail of the last chunk. Row width is taken from the first row.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FloatChunker {
    public static final float[][] chunk(float[][] matrix, int chunkSize) {
        Intrinsics.checkNotNullParameter(matrix, "");
        int totalElements = matrix.length * (matrix.length == 0 ? 0 : matrix[0].length);
        // Ceiling division. A 2x3 matrix with chunkSize 4 has 6 elements, giving 1 plus 1 for the
        // remainder, so 2 chunks; the second holds elements 5 and 6 followed by two zeros. A
        // chunkSize of 0 throws ArithmeticException.
        int chunksCount = totalElements / chunkSize;
        if (totalElements % chunkSize != 0) chunksCount++;
        float[][] chunks = new float[chunksCount][];
        int rowIndex = 0;
        int columnIndex = 0;

        for (int chunkIndex = 0; chunkIndex < chunksCount; chunkIndex++) {
            float[] chunk = new float[chunkSize];

            for (int i = 0; i < chunkSize; i++) {
                // Stops once every row is used, leaving the rest of the last chunk at its default
                // of 0.
                if (rowIndex >= matrix.length) break;
                float element = matrix[rowIndex][columnIndex];
                columnIndex++;
                // After the last column the cursor moves to the start of the next row.
                if (columnIndex == (matrix.length == 0 ? 0 : matrix[0].length)) {
                    rowIndex++;
                    columnIndex = 0;
                }

                chunk[i] = element;
            }

            chunks[chunkIndex] = chunk;
        }

        return chunks;
    }
}
