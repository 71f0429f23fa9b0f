/*
 * Bitmap operations a strategy must supply: creating, sizing, describing, recycling and obtaining
 * bitmaps by width, height and config.
 */
package o;

import android.graphics.Bitmap;

interface BitmapOperations {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);

    String formatBitmap(int width, int height, Bitmap.Config config);

    String describeBitmap(Bitmap bitmap);

    void recycleBitmap(Bitmap bitmap);

    Bitmap obtainBitmap();
}
