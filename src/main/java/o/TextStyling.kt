/*
 * Appends text to a shared styled-string builder under a span built from one text appearance.
 */
package o

object TextStyling {

    class StyledTextAppender(private val textAppearance: TextAppearance) {

        val builder = StyledString.Builder()

        fun appendStyled(s: String) {
            val lock = builder
            // The version from pushStyle goes back to pop in the finally block, so the style is
            // closed even if appending throws.
            val version = lock.pushStyle(TextSpan(attribute = textAppearance.spanAttribute()))
            try {
                lock.text.append(s)
            } finally {
                lock.pop(version)
            }
        }
    }
}
