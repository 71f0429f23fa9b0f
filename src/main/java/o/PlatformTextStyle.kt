/*
 * Holds an optional span style and an optional paragraph style as one value, with equality, hash
 * and text form all built from both fields, so two instances with equal parts compare equal.
 */
package o

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?
) {

    /**
     * Leaves the span style null and builds only the paragraph style, from the flag.
     */
    constructor(paragraphSetting: Boolean) : this(
        null, PlatformParagraphStyle(paragraphSetting)
    )

    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false

        return true
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, " +
                "paragraphSyle=$paragraphStyle)"
    }
}
