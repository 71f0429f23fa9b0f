/*
 * Builds three boxes for every grid cell, each centred on that cell. Kind 0 uses scale with aspect
 * 1. Kind 1 uses sqrt(scale * nextScale) with aspect sqrt(3). Kind 2 uses scale with aspect
 * sqrt(3).
 */
package common;

import android.util.Size;

public final class SampleRayGrid {

    public static final float[][] buildSampleRays(Size fullSize, Size gridSize, Size outputSize, float scale, float nextScale) {
        float width = ((float) fullSize.getWidth()) / ((float) outputSize.getWidth());
        float height = ((float) fullSize.getHeight()) / ((float) outputSize.getHeight());
        float sqrt = (float) Math.sqrt(3.0d);
        int count = gridSize.getWidth() * gridSize.getHeight() * 3;
        float[][] rays = new float[count][];
        for (int index = 0; index < count; index++) {
            // Row-major layout with index = cell * 3 + kind. For example, with grid width 4, index
            // 14 gives cell 4, row 1, column 0, kind 2.
            int cell = index / 3;
            int row = cell / gridSize.getWidth();
            int column = cell % gridSize.getWidth();
            int kind = index % 3;
            rays[index] = kind != 0 ? kind != 1 ? computeRay(width, height, fullSize, column, row, scale, sqrt) : computeRay(width, height, fullSize, column, row, (float) Math.sqrt((double) (nextScale * scale)), sqrt) : computeRay(width, height, fullSize, column, row, scale, 1.0f);
        }
        return rays;
    }

    private static final float[] computeRay(float scaleX, float scaleY, Size size, int column, int row, float scale, float aspect) {
        // The centre is the cell midpoint divided by the full/output ratio. For example, full
        // width 300 and output width 10 give scaleX 30, so column 2 maps to 2.5 / 30 ≈ 0.083.
        return BoundingBoxes.fromCenter((column + 0.5f) / scaleX, (row + 0.5f) / scaleY, scale / ((float) size.getWidth()), (scale / ((float) size.getHeight())) * aspect);
    }
}
