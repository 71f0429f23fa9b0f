/*
 * Bundles the ten constructor values that describe one text layout request and gives them value
 * semantics. equals, hashCode and toString all use exactly those ten values, so two inputs built
 * from equal values compare equal and hash alike.
 */
package o

class TextLayoutInput(
    val text: DynamicVarLongValidatorCompanion,
    val style: getComposeScroller,
    val placeholders: List<DynamicVarLongValidatorCompanion.extraCallback<TransactionTransactionBuilderIA>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: isWebView,
    val density: setMasked,
    val layoutDirection: setWidth,
    val fontFamilyResolver: ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback,
    val constraints: setHeight,
) {
    /**
     * auxiliaryValue takes no part in equals, hashCode or toString, so changing it never alters
     * equality or the hash.
     */
    private var auxiliaryValue: getPath.extraCallbackWithResult? = null

    override fun equals(other: Any?): Boolean {
        // The identity check returns early, and after it the first differing property ends the
        // comparison with false.
        if (this === other) return true
        if (other !is TextLayoutInput) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (overflow != other.overflow) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (constraints != other.constraints) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds in the same ten properties as equals, in the same order, so equal inputs
        // always hash alike. For example, with text hashing to 2 and style to 5, result is 31*2+5
        // = 67 before placeholders are added, and Int overflow simply wraps.
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextLayoutInput(text=$text, style=$style, placeholders=$placeholders, maxLines=$maxLines, " +
            "softWrap=$softWrap, overflow=$overflow, density=$density, layoutDirection=$layoutDirection, " +
            "fontFamilyResolver=$fontFamilyResolver, constraints=$constraints)"
    }
}
