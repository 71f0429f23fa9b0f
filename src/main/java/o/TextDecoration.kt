package o

/**
 * Represents a set of text decorations held as a bit mask.
 *
 * Use [combine] to combine multiple [TextDecoration] instances into one.
 */
class TextDecoration(val mask: Int) {

    override fun toString(): String {
        // An empty mask prints as None, matching the None constant.
        if (mask == 0) return "TextDecoration.None"
        val attributes = mutableListOf<String>()
        // Only the two known bits are named; any other set bits are left out of the text.
        if ((mask and Underline.mask) != 0) {
            attributes += "Underline"
        }
        if ((mask and LineThrough.mask) != 0) {
            attributes += "LineThrough"
        }
        if (attributes.size == 1) {
            return "TextDecoration.${attributes[0]}"
        }
        // For example, mask 0x3 prints "TextDecoration[Underline, LineThrough]".
        return "TextDecoration[${attributes.joinToString(", ")}]"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TextDecoration -> false
            else -> mask == other.mask
        }
    }

    override fun hashCode(): Int {
        // Equality depends only on the mask, so the mask is a matching hash.
        return mask
    }

    companion object {
        /** Decorations that adds underline. */
        val Underline: TextDecoration = TextDecoration(0x1)

        /** Decorations that adds line-through. */
        val LineThrough: TextDecoration = TextDecoration(0x2)

        /**
         * Combine multiple [TextDecoration]s into one [TextDecoration].
         *
         * The order of added decorations is not significant:
         * `combine(listOf(Underline, LineThrough))` is identical to
         * `combine(listOf(LineThrough, Underline))`.
         *
         * @param decorations List of decorations to add to the returned [TextDecoration].
         */
        fun combine(decorations: List<TextDecoration>): TextDecoration {
            // An empty list gives 0, equal to None; repeated entries change nothing, since OR is
            // idempotent.
            var mask = 0
            for (index in decorations.indices) {
                mask = mask or decorations[index].mask
            }
            return TextDecoration(mask)
        }

        /** TextDecoration with no decorations applied. */
        public val None: TextDecoration = TextDecoration(0x0)
    }
}
