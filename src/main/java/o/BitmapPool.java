/*
 * Declares a contract for getting bitmaps by size and config, returning them with put, and
 * reacting to a trim level.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    Bitmap getOrCreate(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void onActivityResized();

    void ICustomTabsCallback(int trimMemoryLevel);
}
