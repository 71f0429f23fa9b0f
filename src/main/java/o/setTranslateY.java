package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

public final class setTranslateY {
   public static final setScaleX extraCallbackWithResult(int width, int height, int format, boolean isMutable, CombineContinuationsWorker colorSpace) {
      Bitmap.Config config = setOnRefreshListener.toBitmapConfig(format);
      Bitmap bitmap;
      // Only API 26 and above pass colorSpace on, and that call passes isMutable as the alpha
      // flag.
      if (Build.VERSION.SDK_INT >= 26) {
         bitmap = setTargetOffsetTopAndBottom.createBitmap(width, height, format, isMutable, colorSpace);
      } else {
         // Before API 26 colorSpace is dropped, and alpha is set from isMutable after creation.
         bitmap = Bitmap.createBitmap((DisplayMetrics)null, width, height, config);
         bitmap.setHasAlpha(isMutable);
      }

      return (setScaleX)(new setColorSchemeResources(bitmap));
   }
    
}
