/*
 * Single-method source from which callers obtain a Bitmap on demand.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProvider {
  Bitmap getBitmap();
}
