/*
 * Builds a table of float rows once, at class load, and shares it. A size from NestmsetReactNative
 * is passed, with two fixed size and angle sets, to buildSampleRays. The two results are passed to
 * startAppDetailsActivity.extraCallback, and the first four entries of each row are then clamped.
 * Both getters return the same static objects, so a caller that edits the returned array changes
 * it for every other caller.
 */
package o;

import android.util.Size;

public final class ColorMatrixHolder {

  private static final clearIos holder = new clearIos();

  private static final float[][] colorMatrices;

  static {
    Size size = NestmsetReactNative.onActivityResized.extraCallback.acV_();

    // The cast requires the combined result to be a float[][]; otherwise class initialization
    // fails.
    colorMatrices =

          (float[][]) startAppDetailsActivity.extraCallback(
                  clearEmptyReport.buildSampleRays(size,
                          new Size(38, 24),
                          new Size(16, 16),
                          14.0F, 30.0F),
                  clearEmptyReport.buildSampleRays(size,
                          new Size(19, 12),
                          new Size(31, 31),
                          30.0F, 45.0F));

    // Clamp the first four values of each row to [0, 1].
    for (float[] row : ColorMatrixHolder.colorMatrices) {
      // Each row needs at least four entries; for example 1.3 becomes 1.0 and -0.2 becomes 0.0.
      row[0] = Math.max(0.0F, Math.min(1.0F, row[0]));
      row[1] = Math.max(0.0F, Math.min(1.0F, row[1]));
      row[2] = Math.max(0.0F, Math.min(1.0F, row[2]));
      row[3] = Math.max(0.0F, Math.min(1.0F, row[3]));
    }
  }

  public static final clearIos getHolder() {
    return holder;
  }

  public static final float[][] getColorMatrices() {
    return colorMatrices;
  }
}
