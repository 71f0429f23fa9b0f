/*
 * Wraps an Int as an immutable inline option with three named values, 0, 1 and 2, each printed by
 * its name.
 */
package o

@androidx.compose.runtime.Immutable
@JvmInline
value class EmojiSupportMatch private constructor(val value: Int) {
    override fun toString(): String {
        // Any other wrapped value prints as Invalid with its number.
        return when (this) {
            Default -> "EmojiSupportMatch.Default"
            None -> "EmojiSupportMatch.None"
            All -> "EmojiSupportMatch.All"
            else -> "Invalid(value=$value)"
        }
    }

    companion object {
        val Default = EmojiSupportMatch(0)

        val None = EmojiSupportMatch(1)

        val All = EmojiSupportMatch(2)
    }
}
