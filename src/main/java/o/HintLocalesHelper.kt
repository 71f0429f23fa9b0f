/*
 * Sets an EditorInfo's hint locales: a value equal to the one from
 * extraCallbackWithResult.onActivityLayout() clears them with null, and otherwise each element is
 * converted and packed into a new locale list.
 */
package o

import android.view.inputmethod.EditorInfo

internal object HintLocalesHelper {
    @JvmStatic
    fun applyLocales(info: EditorInfo, locales: setTimeToResponseInitiatedMillis) {
        if (locales == setTimeToResponseInitiatedMillis.extraCallbackWithResult.onActivityLayout()) {
            EditorInfoLocaleApi.setHintLocales(info, null)
        } else {
            EditorInfoLocaleApi.setHintLocales(
                info,
                EditorInfoLocaleApi.newLocaleList(*locales.map { it.onActivityResized() }.toTypedArray())
            )
        }
    }
}
