/*
 * Declares a name-transform contract for serialized names and a helper that splits camel-case text
 * at word boundaries. The helper inserts a given separator and lowercases the capitals.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

interface NamingStrategy {
    fun transformName(descriptor: SerialDescriptor, name: String): String

    companion object Defaults {
        init {
            object : NamingStrategy {
                override fun transformName(descriptor: SerialDescriptor, name: String) = convertCamelCase(name, '_')
                override fun toString() = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
            }
            object : NamingStrategy {
                override fun transformName(descriptor: SerialDescriptor, name: String) = convertCamelCase(name, '-')
                override fun toString() = "kotlinx.serialization.json.JsonNamingStrategy.KebabCase"
            }
        }

        @JvmStatic
        fun convertCamelCase(
            s: String,
            separator: Char
        ): String {
            val builder = StringBuilder(s.length shl 1)
            var uppercasePrefixLength = 0

            var pendingLowercase: Char? = null
            for (i in s) {
                if (i.isUpperCase()) {
                    // A separator is never added at the very start or right after an existing
                    // separator, so "my_Value" with '_' becomes "my_value", not "my__value".
                    if (uppercasePrefixLength == 0 && builder.isNotEmpty() && builder.findLast { true } != separator) {
                        builder.append(separator)
                    }
                    uppercasePrefixLength++
                    pendingLowercase?.let(builder::append)
                    // Each capital is held back one step, because a run of capitals ends with one
                    // that begins the next word.
                    pendingLowercase = i.lowercaseChar()
                } else {
                    if (pendingLowercase != null) {
                        // Only a run of two or more capitals splits before its last one:
                        // "HTTPServer" with '_' gives "http_server", while "userID" gives
                        // "user_id".
                        if (uppercasePrefixLength > 1 && i.isLetter()) {
                            builder.append(separator)
                        }
                        builder.append(pendingLowercase)
                        pendingLowercase = null
                        uppercasePrefixLength = 0
                    }
                    builder.append(i)
                }
            }
            // A trailing capital is still pending when the loop ends and must be flushed here.
            if (pendingLowercase != null) {
                builder.append(pendingLowercase)
            }
            return builder.toString()
        }
    }
}
