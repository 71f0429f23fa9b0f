package common

import androidx.annotation.ColorRes
import o.ColorResolver

/** A badge's colour family and the surface that it sits on (the `variant` attribute's values, in order). */
enum class BadgeVariant {
    AlertOnDark, AlertOnLight, ErrorOnDark, ErrorOnLight, SuccessOnDark, SuccessOnLight,
    BrandOnDark, BrandOnLight, NeutralOnDark, NeutralOnLight,
}

/** What a badge shows: its text, its variant and, where asked, a dot before the text. */
data class BadgeModel @JvmOverloads constructor(
    val text: String,
    val variant: BadgeVariant,
    val showDot: Boolean = false,
)

/** A badge's colours: the light shade (white on dark surfaces) behind the family's dark shade. */
object BadgeColors {
    @ColorRes
    fun background(variant: BadgeVariant): Int = ColorResolver.getLightColor(variant)

    @ColorRes
    fun text(variant: BadgeVariant): Int = ColorResolver.getDarkColor(variant)
}
