/*
 * Holds five named colours as one immutable value compared field by field.
 */
package o

import androidx.compose.ui.graphics.Color

internal data class ColorSet(

    internal val primary: Color,

    internal val secondary: Color,

    internal val tertiary: Color,

    internal val quaternary: Color,

    internal val quinary: Color

)
