/*
 * Reads a Language by passing the raw string to safeValueOf and writes its rawValue back; a null
 * string fails at the !! check.
 */
package o

object LanguageAdapter : o7<Language> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): Language {
        val rawValue = reader.onUnminimized()!!
        return Language.safeValueOf(rawValue)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: Language) {
        writer.onActivityLayout(value.rawValue)
    }
}
