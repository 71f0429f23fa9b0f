/*
 * Builds two font families and two weights once, when the object is first accessed, and returns
 * them through getters marked JvmStatic so Java callers can use them directly.
 */
package theme

object Typefaces {
    private val primary: SystemFamily = Families.defaultFamily()
    private val secondary: SystemFamily = Families.defaultFamily()

    init {
        // Evaluated only for its side effect; the result is not kept.
        Weight.bold()
    }

    /**
     * Set after the init block runs, because Kotlin runs initializers in source order.
     */
    private val medium: Weight = Weight.medium()
    private val regular: Weight = Weight.normal()

    @JvmStatic
    fun primaryFamily(): SystemFamily {
        return primary
    }

    @JvmStatic
    fun secondaryFamily(): SystemFamily {
        return secondary
    }

    @JvmStatic
    fun mediumWeight(): Weight {
        return medium
    }

    @JvmStatic
    fun regularWeight(): Weight {
        return regular
    }
}
