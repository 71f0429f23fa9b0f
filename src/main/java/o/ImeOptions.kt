/*
 * Holds one immutable set of text input settings, each with a default, and keeps a single shared
 * instance built entirely from those defaults.
 */
package o

data class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: CapitalizationType = CapitalizationType.defaultValue(),
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.defaultValue(),
    val imeAction: ImeAction = ImeAction.defaultValue(),
    val platformImeOptions: PlatformImeOptions? = null,
    val hintLocales: LocaleList = LocaleList.defaultValue()
) {
    companion object {
        // Shared instance holding every default value
        private val defaultOptions = ImeOptions()
        /**
         * Returns the same cached instance on every call instead of building a new one.
         */
        fun getDefault(): ImeOptions {
            return defaultOptions
        }
    }
}
