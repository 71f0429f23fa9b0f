/*
 * Wraps an Int input-method action code in an inline value class. Named companion constants cover
 * codes -1 through 7, and toString turns a known code back into its name.
 */
package o

@JvmInline
public value class ImeAction internal constructor(public val value: Int) {

    public companion object {

        public val Unspecified: ImeAction = ImeAction(-1)

        public val None: ImeAction = ImeAction(0)

        public val Default: ImeAction = ImeAction(1)

        public val Go: ImeAction = ImeAction(2)

        public val Search: ImeAction = ImeAction(3)

        public val Send: ImeAction = ImeAction(4)

        public val Previous: ImeAction = ImeAction(5)

        public val Next: ImeAction = ImeAction(6)

        public val Done: ImeAction = ImeAction(7)
    }

    /**
     * Matching compares the wrapped value, so any code outside -1..7 reaches the else branch and
     * prints as Invalid.
     */
    override fun toString(): String {
        return when (this) {
            Unspecified -> "Unspecified"
            None -> "None"
            Default -> "Default"
            Go -> "Go"
            Search -> "Search"
            Send -> "Send"
            Previous -> "Previous"
            Next -> "Next"
            Done -> "Done"
            else -> "Invalid"
        }
    }
}
