/*
 * Builds fifteen ScrollConfig presets, each by calling ScrollConfig.copyWithDefaults on
 * ScrollConfigDefaults.base() with five values from ScrollPresetTokens: size, weight, typeface,
 * letter spacing and line height. Every other argument is the same literal in all fifteen calls,
 * so the presets differ only in those five token values. All presets are computed once, in
 * declaration order, the first time the ScrollPresets object is accessed, and are then fixed.
 * Because copyWithDefaults takes its arguments by position, each value must stay in its slot;
 * moving one puts it on a different parameter.
 */
package o

// Each preset is a copy of the base config with its values taken from ScrollPresetTokens.
object ScrollPresets {
    /**
     * The token values sit at fixed slots: size and weight right after 0L, typeface two slots
     * later, letter spacing after the next null, and line height after the run of 0, 0.
     */
    @JvmStatic
    val first: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.firstSize(), ScrollPresetTokens.firstWeight(), null, null,
        ScrollPresetTokens.firstTypeface() as TypefaceSpec, null, ScrollPresetTokens.firstLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.firstLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * The cast to TypefaceSpec is checked at run time; if the getter returns another type, a
     * ClassCastException aborts initialization of the whole object, not just this preset.
     */
    @JvmStatic
    val second: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.secondSize(), ScrollPresetTokens.secondWeight(), null, null,
        ScrollPresetTokens.secondTypeface() as TypefaceSpec, null, ScrollPresetTokens.secondLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.secondLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val third: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.thirdSize(), ScrollPresetTokens.thirdWeight(), null, null,
        ScrollPresetTokens.thirdTypeface() as TypefaceSpec, null, ScrollPresetTokens.thirdLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.thirdLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * Each ScrollPresetTokens getter runs once, during object initialization; later changes in
     * what it would return do not reach the stored preset.
     */
    @JvmStatic
    val fourth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.fourthSize(), ScrollPresetTokens.fourthWeight(), null, null,
        ScrollPresetTokens.fourthTypeface() as TypefaceSpec, null, ScrollPresetTokens.fourthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.fourthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * Token getters run while ScrollPresets is still initializing, so they must not read
     * ScrollPresets back; such a read would see presets not yet assigned.
     */
    @JvmStatic
    val fifth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.fifthSize(), ScrollPresetTokens.fifthWeight(), null, null,
        ScrollPresetTokens.fifthTypeface() as TypefaceSpec, null, ScrollPresetTokens.fifthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.fifthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * Each preset uses only the getters whose prefix matches its own name; mixing prefixes would
     * silently blend two presets, and nothing checks the pairing.
     */
    @JvmStatic
    val sixth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.sixthSize(), ScrollPresetTokens.sixthWeight(), null, null,
        ScrollPresetTokens.sixthTypeface() as TypefaceSpec, null, ScrollPresetTokens.sixthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.sixthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * ScrollConfigDefaults.base() is called again for each preset, so any change to what it
     * returns applies to all fifteen.
     */
    @JvmStatic
    val seventh: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.seventhSize(), ScrollPresetTokens.seventhWeight(), null, null,
        ScrollPresetTokens.seventhTypeface() as TypefaceSpec, null, ScrollPresetTokens.seventhLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.seventhLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val eighth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.eighthSize(), ScrollPresetTokens.eighthWeight(), null, null,
        ScrollPresetTokens.eighthTypeface() as TypefaceSpec, null, ScrollPresetTokens.eighthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.eighthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * To make one preset differ in a field other than the five tokens, change that literal in its
     * call only; the other calls keep the shared value.
     */
    @JvmStatic
    val ninth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.ninthSize(), ScrollPresetTokens.ninthWeight(), null, null,
        ScrollPresetTokens.ninthTypeface() as TypefaceSpec, null, ScrollPresetTokens.ninthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.ninthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val tenth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.tenthSize(), ScrollPresetTokens.tenthWeight(), null, null,
        ScrollPresetTokens.tenthTypeface() as TypefaceSpec, null, ScrollPresetTokens.tenthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.tenthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val eleventh: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.eleventhSize(), ScrollPresetTokens.eleventhWeight(), null, null,
        ScrollPresetTokens.eleventhTypeface() as TypefaceSpec, null, ScrollPresetTokens.eleventhLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.eleventhLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val twelfth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.twelfthSize(), ScrollPresetTokens.twelfthWeight(), null, null,
        ScrollPresetTokens.twelfthTypeface() as TypefaceSpec, null, ScrollPresetTokens.twelfthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.twelfthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * No preset reads another, so declaration order affects only when each getter runs, not the
     * resulting values.
     */
    @JvmStatic
    val thirteenth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.thirteenthSize(), ScrollPresetTokens.thirteenthWeight(), null, null,
        ScrollPresetTokens.thirteenthTypeface() as TypefaceSpec, null, ScrollPresetTokens.thirteenthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.thirteenthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    @JvmStatic
    val fourteenth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.fourteenthSize(), ScrollPresetTokens.fourteenthWeight(), null, null,
        ScrollPresetTokens.fourteenthTypeface() as TypefaceSpec, null, ScrollPresetTokens.fourteenthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.fourteenthLineHeight(), null, null, null, 0, 0, null, 16645977
    )

    /**
     * A preset added after this one needs its own set of five token getters in ScrollPresetTokens.
     */
    @JvmStatic
    val fifteenth: ScrollConfig = ScrollConfig.copyWithDefaults(
        ScrollConfigDefaults.base(), 0L, ScrollPresetTokens.fifteenthSize(), ScrollPresetTokens.fifteenthWeight(), null, null,
        ScrollPresetTokens.fifteenthTypeface() as TypefaceSpec, null, ScrollPresetTokens.fifteenthLetterSpacing(), null, null,
        null, 0L, null, null, null, 0, 0, ScrollPresetTokens.fifteenthLineHeight(), null, null, null, 0, 0, null, 16645977
    )
}
