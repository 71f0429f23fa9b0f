/*
 * Holds a fixed set of packed color values as Long constants and serves them through two
 * singletons. Values computes each constant once, when the object is first used, by passing a Long
 * literal, or an int run through a shift, to ULong.extraCallback and then
 * setTrimPathEnd.onActivityLayout. It returns these through ColorPalette overrides plus a few
 * extra static getters. Lookup implements the same ColorPalette members by reading Values' public
 * fields, so both objects return the same field for every shared member, and first use of Lookup
 * forces Values to initialize.
 */
package o

object UriPermissionKeys {

    /**
     * Packed color values; the ones built from an ARGB int carry it in the upper 32 bits.
     */
    object Values : ColorPalette {
        /**
         * Property initializers run in declaration order when Values is first accessed. None of
         * them reads another property of this object, so reordering the rows, including the block
         * after the getters, does not change which inputs any value is built from.
         */
        val TEAL: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-63699476010762240))
        val TEAL_DARK: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-66013076108869632))
        val TEAL_TRANSLUCENT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-9215013918827610112))
        val TEAL_LIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-7332694585245696))
        private val AMBER: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-2293040089661440))
        val YELLOW: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-70300024700928))
        val YELLOW_LIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-7851200217088))
        val PURPLE: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-35126364260532224))
        val VIOLET: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-36590656050692096))
        val PURPLE_LIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-3682298801160192))
        val ORCHID: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-19870541640892416))
        val RED: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-6953053836017664))
        val RED_DARK: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-18272770857107456))
        val RED_LIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-25409026523136))
        private val SLATE_DARK: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-57356801452015616))
        val SLATE: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-50285713324769280))
        val GRAY: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-36441594915717120))
        val GRAY_LIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-8759946577444864))
        val OFF_WHITE: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-2260634561413120))
        private val NAVY: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-63574651376238592))
        /**
         * Unlike the literal rows above, this value starts from an int-sized Long. It is passed to
         * ULong.extraCallback and shifted left by 32, and only then goes through the same two
         * outer calls as every other row.
         */
        private val NAVY_25: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(ULong.extraCallback(1075716913L) shl 32))
        private val NAVY_50: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-9214889094193086464))
        val WHITE: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-4294967296))
        /**
         * Built from the same literal as WHITE_50 below, so both fields go through identical
         * calls. Editing one literal leaves the other unchanged.
         */
        val WHITE_TRANSLUCENT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-9151314447111815168))
        private val GREEN_BRIGHT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-62549399733010432))

        /**
         * Each override returns a val set during initialization, so a call costs one field read
         * and returns the same Long every time.
         */
        override fun teal(): Long {
            return TEAL
        }
        override fun tealDark(): Long {
            return TEAL_DARK
        }
        override fun tealTranslucent(): Long {
            return TEAL_TRANSLUCENT
        }
        override fun tealLight(): Long {
            return TEAL_LIGHT
        }
        @JvmStatic
        fun amber(): Long {
            return AMBER
        }
        override fun yellow(): Long {
            return YELLOW
        }
        override fun yellowLight(): Long {
            return YELLOW_LIGHT
        }
        override fun purple(): Long {
            return PURPLE
        }
        override fun violet(): Long {
            return VIOLET
        }
        override fun purpleLight(): Long {
            return PURPLE_LIGHT
        }
        override fun orchid(): Long {
            return ORCHID
        }
        override fun red(): Long {
            return RED
        }
        override fun redDark(): Long {
            return RED_DARK
        }
        override fun redLight(): Long {
            return RED_LIGHT
        }
        @JvmStatic
        fun slateDark(): Long {
            return SLATE_DARK
        }
        override fun slate(): Long {
            return SLATE
        }
        override fun gray(): Long {
            return GRAY
        }
        override fun grayLight(): Long {
            return GRAY_LIGHT
        }
        override fun offWhite(): Long {
            return OFF_WHITE
        }
        /**
         * NAVY, NAVY_25 and NAVY_50 have getters only here. Code that needs them must depend on
         * Values itself, not on the ColorPalette interface.
         */
        @JvmStatic
        fun navy(): Long {
            return NAVY
        }
        @JvmStatic
        fun navy25(): Long {
            return NAVY_25
        }
        @JvmStatic
        fun navy50(): Long {
            return NAVY_50
        }
        override fun white(): Long {
            return WHITE
        }
        override fun whiteTranslucent(): Long {
            return WHITE_TRANSLUCENT
        }
        @JvmStatic
        fun greenBright(): Long {
            return GREEN_BRIGHT
        }
        /**
         * These overrides return fields declared further down. No initializer in this object calls
         * them, so GREEN through BLACK_80 are already set when they run.
         */
        override fun green(): Long {
            return GREEN
        }
        override fun mint(): Long {
            return MINT
        }
        override fun transparent(): Long {
            return TRANSPARENT
        }
        override fun white20(): Long {
            return WHITE_20
        }
        override fun white30(): Long {
            return WHITE_30
        }
        override fun white50(): Long {
            return WHITE_50
        }
        override fun black80(): Long {
            return BLACK_80
        }
        val GREEN: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-64287886530314240))
        val MINT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-7044622538768384))
        /**
         * The int 0 follows the same shift path as NAVY_25, WHITE_20 and WHITE_30. Its bits
         * therefore come only from that path and the two outer calls.
         */
        val TRANSPARENT: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(ULong.extraCallback(0L) shl 32))
        val WHITE_20: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(ULong.extraCallback(872415231L) shl 32))
        val WHITE_30: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(ULong.extraCallback(1308622847L) shl 32))
        /**
         * Uses the same literal as WHITE_TRANSLUCENT, so white50() and whiteTranslucent() feed
         * identical inputs through the same calls.
         */
        val WHITE_50: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-9151314447111815168))
        val BLACK_80: Long = setTrimPathEnd.onActivityLayout(ULong.extraCallback(-3674937300229292032))
    }

    /**
     * Exposes the same values as [Values] through [ColorPalette].
     */
    object Lookup : ColorPalette {
        private val palette: Values = Values

        /**
         * Reads Values.TEAL directly rather than calling Values.teal(). Both objects read one
         * field, so they stay in step only while each override here names the same field as its
         * counterpart in Values.
         */
        override fun teal(): Long {
            return Values.TEAL
        }
        override fun tealTranslucent(): Long {
            return Values.TEAL_TRANSLUCENT
        }
        override fun tealDark(): Long {
            return Values.TEAL_DARK
        }
        override fun tealLight(): Long {
            return Values.TEAL_LIGHT
        }
        override fun yellow(): Long {
            return Values.YELLOW
        }
        override fun yellowLight(): Long {
            return Values.YELLOW_LIGHT
        }
        override fun purple(): Long {
            return Values.PURPLE
        }
        override fun violet(): Long {
            return Values.VIOLET
        }
        override fun purpleLight(): Long {
            return Values.PURPLE_LIGHT
        }
        override fun orchid(): Long {
            return Values.ORCHID
        }
        override fun red(): Long {
            return Values.RED
        }
        override fun redDark(): Long {
            return Values.RED_DARK
        }
        override fun redLight(): Long {
            return Values.RED_LIGHT
        }
        override fun slate(): Long {
            return Values.SLATE
        }
        override fun gray(): Long {
            return Values.GRAY
        }
        override fun grayLight(): Long {
            return Values.GRAY_LIGHT
        }
        override fun offWhite(): Long {
            return Values.OFF_WHITE
        }
        override fun white(): Long {
            return Values.WHITE
        }
        override fun whiteTranslucent(): Long {
            return Values.WHITE_TRANSLUCENT
        }
        /**
         * Adding a member to ColorPalette means overriding it in both Values and Lookup. Lookup
         * can only return fields that are public in Values, because the private ones are out of
         * its reach.
         */
        override fun green(): Long {
            return Values.GREEN
        }
        override fun mint(): Long {
            return Values.MINT
        }
        override fun transparent(): Long {
            return Values.TRANSPARENT
        }
        override fun white20(): Long {
            return Values.WHITE_20
        }
        override fun white30(): Long {
            return Values.WHITE_30
        }
        override fun white50(): Long {
            return Values.WHITE_50
        }
        override fun black80(): Long {
            return Values.BLACK_80
        }
    }
}
