package o

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Serializable wrapper around a compiled [Pattern].
 */
class SerializableRegex(val nativePattern: Pattern) : Serializable {

    constructor(pattern: String) : this(Pattern.compile(pattern))

    /**
     * Flags pass through adjustFlags, so CASE_INSENSITIVE also gets UNICODE_CASE.
     */
    constructor(pattern: String, options: RegexFlags) : this(Pattern.compile(pattern, adjustFlags(options.flags)))

    /** Returns the first match found at or after [startIndex], or `null` if there is none. */
    fun find(input: CharSequence, startIndex: Int = 0): SerializableMatchResult? {
        val matcher = nativePattern.matcher(input)
        return if (!matcher.find(startIndex)) null else SerializableMatchResultImpl(matcher, input)
    }

    /**
     * Returns a lazy sequence of all matches in [input], starting from [startIndex].
     *
     * @throws IndexOutOfBoundsException if [startIndex] is negative or greater than the length of [input].
     */
    fun findAll(input: CharSequence, startIndex: Int = 0): Sequence<SerializableMatchResult> {
        if (startIndex < 0 || startIndex > input.length) throw IndexOutOfBoundsException("Start index out of bounds: $startIndex, input length: ${input.length}")

        // The first match is searched from startIndex; each later one comes from next(), and the
        // sequence ends when that returns null.
        return generateSequence({
            find(input, startIndex)
        }, {
            it.next()
        })
    }

    /** Replaces every match in [input] with [replacement]. */
    fun replace(input: CharSequence, replacement: String): String =
        nativePattern.matcher(input).replaceAll(replacement)

    /** Replaces every match in [input] with the text produced by [transform] for that match. */
    fun replace(input: CharSequence, transform: (SerializableMatchResult) -> CharSequence): String {
        // With no match the input comes back unchanged.
        var match = find(input) ?: return input.toString()
        val length = input.length
        val builder = StringBuilder(length)
        var lastStart = 0
        do {
            builder.append(input, lastStart, match.range.first)
            builder.append(transform(match))
            // The range is inclusive, so a match at 2..4 resumes copying at 5.
            lastStart = match.range.last + 1
            match = match.next() ?: break
        } while (lastStart < length)
        if (lastStart < length) {
            builder.append(input, lastStart, length)
        }
        return builder.toString()
    }

    /** Splits [input] around the matches of this pattern. */
    fun split(input: CharSequence): List<String> {
        var lastStart = 0
        requireNonNegativeLimit(0)
        val matcher = nativePattern.matcher(input)
        if (!matcher.find()) return listOf(input.toString())
        val result = ArrayList<String>(10)
        do {
            result.add(input.subSequence(lastStart, matcher.start()).toString())
            lastStart = matcher.end()
        } while (matcher.find())
        // The trailing piece is always added, even if empty: "a,b," split on "," gives "a", "b",
        // "".
        result.add(input.subSequence(lastStart, input.length).toString())
        return result
    }

    /** Returns the original pattern string. */
    override fun toString(): String = nativePattern.toString()

    /** Serializes only the pattern text and its flags. */
    private fun writeReplace(): Any {
        // The stream holds only the pattern text and its flags, not the compiled Pattern.
        return SerializedPattern(nativePattern.pattern(), nativePattern.flags())
    }

    private class SerializedPattern(private val pattern: String, private val flags: Int) : Serializable {
        /**
         * Recompiles with the stored flags as they are, so the restored pattern keeps any
         * UNICODE_CASE added at construction.
         */
        private fun readResolve(): Any = SerializableRegex(Pattern.compile(pattern, flags))

        companion object
    }

    companion object {
        /** Adds [Pattern.UNICODE_CASE] whenever [Pattern.CASE_INSENSITIVE] is set. */
        fun adjustFlags(flags: Int): Int =
            if ((flags and Pattern.CASE_INSENSITIVE) != 0) flags or Pattern.UNICODE_CASE else flags
    }
}
