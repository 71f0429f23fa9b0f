/*
 * Turns a Compose colour and blend mode into a platform colour filter. The colour is converted to
 * sRGB first so that its packed value can be read as an ARGB int.
 */
package o

import android.graphics.BlendModeColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toAndroidBlendMode

object ColorUtils {

    @JvmStatic
    @RequiresApi(29)
    fun createColorFilter(color: Color, mode: BlendMode): BlendModeColorFilter {
        // The sRGB colour keeps its ARGB value in the upper 32 bits
        return BlendModeColorFilter((color.convert(ColorSpaces.Srgb).value shr 32).toInt(), mode.toAndroidBlendMode())
    }
}
