package o

import o.setTrimPathEnd

/**
 * All five colour slots are required; none may be null.
 */
internal data class ColorSet(

    internal val primary: setTrimPathEnd,

    internal val secondary: setTrimPathEnd,

    internal val tertiary: setTrimPathEnd,

    internal val quaternary: setTrimPathEnd,

    internal val quinary: setTrimPathEnd

)
