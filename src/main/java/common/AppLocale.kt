/*
 * Wraps a java.util.Locale so that equality, hashing and string form all go through its language
 * tag. Two wrappers are therefore interchangeable whenever their locales produce the same tag.
 */
package common

import java.util.Locale

class AppLocale(val locale: Locale) {

    constructor(languageTag: String) : this(PlatformLocales.delegate().parseLanguageTag(languageTag))

    /**
     * Compares by language tag rather than Locale.equals, matching hashCode below so equal
     * wrappers hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            other !is AppLocale -> return false
            this === other -> return true
            else -> return locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }

    companion object {

        // First entry of the current locale list
        fun defaultInstance(): AppLocale {
            // Reads index 0 without a size check, so it depends on the current locale list being
            // non-empty.
            return (PlatformLocales
                    .delegate()
                    .currentLocales()
                    .locales[0])
        }
    }
}
