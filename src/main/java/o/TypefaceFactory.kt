/*
 * Builds a Typeface from a base one with an explicit numeric weight and italic flag through the
 * platform Typeface.create call.
 */
package o

import android.graphics.Typeface

internal object TypefaceFactory {
    fun createTypeface(
        typeface: Typeface,
        weight: Int,
        italic: Boolean
    ): Typeface =
        Typeface.create(
            typeface,
            weight,
            italic
        )
}
