/*
 * Splits an app's memory budget into an array pool size, a memory cache size and a bitmap pool
 * size. Builder gathers the ActivityManager, the screen size and the scale factors. The
 * constructor reads them once and fixes the three sizes. Cache and pool are measured in whole
 * screens of pixels, and both shrink in proportion when they exceed what the memory class share
 * leaves after the array pool.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    private final Context context;
    public final int arrayPoolSize;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;

    public static final class Builder {
        /**
         * Below API 26 the bitmap pool defaults to four screens' worth, otherwise to one.
         */
        private static int sdkBitmapMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        ActivityManager activityManager;
        float memoryCacheScale = 2.0F;
        float bitmapPoolScale = sdkBitmapMultiplier;
        float lowMemoryScale = 0.33F;
        float highMemoryScale = 0.4F;
        int arrayPoolSize = 4194304;
        final Context context;
        ScreenDimensions screenDimensions;

        public Builder(Context context) {
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService("activity");
            screenDimensions = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());
            // On low-RAM devices at API 26 and above, a scale of 0 turns the bitmap pool off. The
            // split below then gives the whole remainder to the memory cache.
            if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
                bitmapPoolScale = 0.0F;
            }
        }
    }

    /**
     * Reads the screen size in pixels from DisplayMetrics.
     */
    static final class DisplayMetricsDimensions implements ScreenDimensions {
        private final DisplayMetrics displayMetrics;

        DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public final int getWidth() {
            return displayMetrics.widthPixels;
        }

        @Override
        public final int getHeight() {
            return displayMetrics.heightPixels;
        }
    }

    /**
     * Lets the calculator read the screen size without depending on DisplayMetrics directly.
     */
    interface ScreenDimensions {
        int getHeight();

        int getWidth();
    }

    public MemorySizeCalculator(Builder builder) {
        int arraySize;
        this.context = builder.context;
        // Low-RAM devices get half the array pool, so 4194304 bytes becomes 2097152.
        if (builder.activityManager.isLowRamDevice()) {
            arraySize = builder.arrayPoolSize / 2;
        } else {
            arraySize = builder.arrayPoolSize;
        }
        this.arrayPoolSize = arraySize;
        ActivityManager activityManager = builder.activityManager;
        float highScale = builder.highMemoryScale;
        float lowScale = builder.lowMemoryScale;
        // The memory class is in megabytes. For example, a class of 256 at the 0.4 scale gives
        // round(256 * 1048576 * 0.4) = 107374182 bytes.
        int maxSize =
                Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? lowScale : highScale));
        // bytes of one full screen at 4 bytes per pixel
        float screenSize = builder.screenDimensions.getWidth() * builder.screenDimensions.getHeight() << 2;
        // For example, a 1080x1920 screen is 8294400 bytes. At scale 4 the pool target is
        // 33177600, and at the cache scale of 2.0 the cache target is 16588800.
        int targetBitmapPoolSize = Math.round(builder.bitmapPoolScale * screenSize);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScale);
        int availableSize = maxSize - this.arrayPoolSize;
        int targetSize = targetMemoryCacheSize + targetBitmapPoolSize;
        // If both targets fit in what remains after the array pool, they are kept. Otherwise the
        // remainder is split by the two scales. For example, 30000000 available with scales 2 and
        // 4 gives part = 5000000, so the cache gets 10000000 and the pool gets 20000000.
        if (targetSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            float part = availableSize / (builder.bitmapPoolScale + builder.memoryCacheScale);
            this.memoryCacheSize = Math.round(builder.memoryCacheScale * part);
            this.bitmapPoolSize = Math.round(part * builder.bitmapPoolScale);
        }
        // Logs only when debug level (3) is enabled for this tag, with sizes formatted for
        // reading.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            StringBuilder append = new StringBuilder("Calculation complete, Calculated memory cache size: ")
                    .append(Formatter.formatFileSize(this.context, this.memoryCacheSize))
                    .append(", pool size: ")
                    .append(Formatter.formatFileSize(this.context, this.bitmapPoolSize))
                    .append(", byte array size: ")
                    .append(Formatter.formatFileSize(this.context, this.arrayPoolSize))
                    .append(", memory class limited? ")
                    .append(targetSize > maxSize)
                    .append(", max size: ")
                    .append(Formatter.formatFileSize(this.context, maxSize))
                    .append(", memoryClass: ")
                    .append(builder.activityManager.getMemoryClass())
                    .append(", isLowMemoryDevice: ");
            append.append(builder.activityManager.isLowRamDevice());
            Log.d("MemorySizeCalculator", append.toString());
        }
    }
}
