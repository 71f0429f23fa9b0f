/*
 * Maps an integer pixel format to an Android Bitmap.Config by testing it against a fixed order of
 * format checks through PixelFormats.supports. It returns the first config that matches, and uses
 * ARGB_8888 both for a direct match and as the fallback.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConfigs {
    public static final Bitmap.Config toBitmapConfig(int format) {
        PixelFormats.FormatSupport formatSupport = PixelFormats.INSTANCE;
        // ARGB_8888 is tested first, so a format that matches it skips every other check. RGBA_F16
        // and HARDWARE are only tried on API 26 and later, because those configs exist only there.
        if (!PixelFormats.supports(format, ((PixelFormats.FormatSupport) null).argb8888())) {
            formatSupport = PixelFormats.INSTANCE;
            if (PixelFormats.supports(format, ((PixelFormats.FormatSupport) null).alpha8())) {
                return Bitmap.Config.ALPHA_8;
            }
            formatSupport = PixelFormats.INSTANCE;
            if (PixelFormats.supports(format, ((PixelFormats.FormatSupport) null).rgb565())) {
                return Bitmap.Config.RGB_565;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                formatSupport = PixelFormats.INSTANCE;
                if (PixelFormats.supports(format, ((PixelFormats.FormatSupport) null).rgbaF16())) {
                    return Bitmap.Config.RGBA_F16;
                }
            }
            if (Build.VERSION.SDK_INT >= 26) {
                formatSupport = PixelFormats.INSTANCE;
                if (PixelFormats.supports(format, ((PixelFormats.FormatSupport) null).hardware())) {
                    return Bitmap.Config.HARDWARE;
                }
            }
        }
        return Bitmap.Config.ARGB_8888;
    }
}
