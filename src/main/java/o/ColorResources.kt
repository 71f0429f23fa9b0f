package o

import android.content.Context
import o.setTrimPathEnd

object ColorResources {

    fun colorFromResource(context: Context, colorRes: Int): setTrimPathEnd {
        // The ARGB int is stored in the upper 32 bits of the colour value.
        return setTrimPathEnd(
            context.resources.getColor(colorRes, context.theme).toULong() shl 32
        )
    }
}
