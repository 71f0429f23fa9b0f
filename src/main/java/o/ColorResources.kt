package o

import android.content.Context
import androidx.compose.ui.graphics.Color

object ColorResources {

    fun colorFromResource(context: Context, colorRes: Int): Color {
        // The ARGB int is stored in the upper 32 bits of the colour value.
        return Color(
            context.resources.getColor(colorRes, context.theme).toULong() shl 32
        )
    }
}
