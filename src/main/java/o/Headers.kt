package o

import java.util.Arrays
import java.util.Collections

/**
 * The header fields of a single HTTP message, stored as alternating names and values. Names are
 * compared without regard to case.
 */
class Headers private constructor(@JvmField val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {

    /**
     * Returns all values for `name`, or an empty list if no such field exists. Because a field
     * may appear more than once, the caller may want to check the size of the returned list. If only
     * one value is required, the first or last values could be used.
     */
    fun values(name: String): List<String> {
        // Allocated only on the first match; with no match an empty list is returned.
        var result: MutableList<String>? = null
        for (i in 0 until namesAndValues.size / 2) {
            if (name.equals(namesAndValues[i * 2], ignoreCase = true)) {
                if (result == null) result = ArrayList(2)
                result!!.add(namesAndValues[i * 2 + 1])
            }
        }
        return if (result != null) Collections.unmodifiableList(result) else emptyList()
    }

    override fun iterator(): Iterator<Pair<String, String>> {
        val size = namesAndValues.size / 2
        // Iterates over a snapshot of pairs. With an odd array length, size / 2 drops the trailing
        // unpaired name.
        return Array(size) { Pair(namesAndValues[it * 2], namesAndValues[it * 2 + 1]) }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        // Comparison is exact and order-sensitive: "A: 1" and "a: 1" differ here although lookups
        // ignore case.
        return other is Headers && Arrays.equals(namesAndValues, other.namesAndValues)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(namesAndValues)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        for (i in 0 until namesAndValues.size / 2) {
            val name = namesAndValues[i * 2]
            val value = namesAndValues[i * 2 + 1]
            builder.append(name).append(": ")
            // Sensitive values are masked
            builder.append(if (HttpUtil.isSensitiveHeader(name)) "██" else value).append("\n")
        }
        return builder.toString()
    }

    class Builder {
        @JvmField
        val namesAndValues: MutableList<String> = ArrayList(20)

        /**
         * Add a header line without any validation. The value is trimmed.
         */
        fun addLenient(name: String, value: String): Builder = apply {
            namesAndValues += name
            // Only the value is trimmed; the name is stored as given.
            namesAndValues += value.trim()
        }

        /** Removes all headers named `name`. */
        fun removeAll(name: String): Builder = apply {
            var i = 0
            while (i < namesAndValues.size) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    namesAndValues.removeAt(i) // name
                    namesAndValues.removeAt(i) // value
                    // Removing a pair shifts the next pair into index i; stepping back 2 and then
                    // forward 2 rechecks that same index.
                    i -= 2
                }
                i += 2
            }
        }

        /**
         * Set a field with the specified value. If the field is not found, it is added. If the field is found,
         * the existing values are replaced.
         */
        operator fun set(name: String, value: String): Builder = apply {
            // Validation runs before removeAll, so an invalid name or value leaves existing
            // headers untouched.
            checkName(name)
            checkValue(value, name)
            removeAll(name)
            addLenient(name, value)
        }

        /** Add a header with the specified name and value.  */
        fun add(name: String, value: String): Builder = apply {
            checkName(name)
            checkValue(value, name)
            addLenient(name, value)
        }
    }

    companion object {
        fun of(vararg namesAndValues: String): Headers {
            @Suppress("UNCHECKED_CAST")
            val namesAndValuesArray = namesAndValues.clone() as Array<String>

            // Make sure all names and values are non-null
            for (value in namesAndValuesArray) {
                requireNotNull(value) { "Headers cannot be null" }
            }

            // Trim all names and values
            for (i in namesAndValuesArray.indices) {
                // Trimming happens before validation, so surrounding whitespace is accepted and
                // then dropped.
                namesAndValuesArray[i] = namesAndValuesArray[i].trim()
            }

            // Check if the names and values are properly formatted
            for (index in namesAndValuesArray.indices step 2) {
                // An odd number of arguments makes index + 1 go out of bounds for the last name.
                val name = namesAndValuesArray[index]
                val value = namesAndValuesArray[index + 1]
                checkName(name)
                checkValue(value, name)
            }

            return Headers(namesAndValuesArray)
        }

        /**
         * Returns the last matching value for `name` in the provided [namesAndValues] instance, or null if there is no matching header.
         */
        fun lookup(namesAndValues: Array<String>, name: String): String? {
            // Scans backward so the last duplicate wins: for ["A", "1", "a", "2"], lookup("A")
            // returns "2". An empty array returns null.
            for (index in namesAndValues.size - 2 downTo 0 step 2) {
                val headerName = namesAndValues[index]
                if (name.equals(headerName, ignoreCase = true)) {
                    return namesAndValues[index + 1]
                }
            }
            return null
        }

        private fun checkName(name: String) {
            // An empty name is rejected, while an empty value passes checkValue.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                // Names allow only printable ASCII from 0x21 to 0x7E, so spaces, tabs, control
                // characters and non-ASCII characters fail.
                if (c !in '!'..'~') {
                    val message = HttpUtil.format(
                        arrayOf<Any>("Unexpected char %#04x at %d in header name: %s", arrayOf<Any>(c.code, i, name)),
                        -1586929473,
                        1586929479,
                        System.currentTimeMillis().toInt(),
                    ) as String
                    throw IllegalArgumentException(message)
                }
            }
        }

        private fun checkValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Values allow tab and 0x20 to 0x7E; other control characters and non-ASCII
                // characters fail.
                if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                    val message = HttpUtil.format(
                        arrayOf<Any>("Unexpected char %#04x at %d in %s value", arrayOf<Any>(c.code, i, name)),
                        -1586929473,
                        1586929479,
                        System.currentTimeMillis().toInt(),
                    ) as String
                    // Sensitive values are left out of the message
                    throw IllegalArgumentException(message + (if (HttpUtil.isSensitiveHeader(name)) "" else ": $value"))
                }
            }
        }
    }
}
