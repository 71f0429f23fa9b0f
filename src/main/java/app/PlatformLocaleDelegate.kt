/*
 * Converts the platform's default LocaleList into an AppLocaleList and keeps the last result. It
 * rebuilds only when LocaleList.getDefault() hands back a different object. It also turns language
 * tags into Locale objects, logging an error when the parsed locale's tag comes back empty.
 */
package app

import android.os.LocaleList
import android.util.Log
import java.util.ArrayList
import java.util.Locale

class PlatformLocaleDelegate: LocaleDelegate {

    /**
     * cache and cachedLocales form one pair: the built list and the platform LocaleList it came
     * from. Both are read and written only while holding lock.
     */
    private var cache:AppLocaleList? = null
    private var cachedLocales:LocaleList? = null
    private val lock = SyncLock()

    override fun currentLocaleList(): AppLocaleList {
        val currentLocales = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cache
            // The reference check means a new LocaleList instance forces a rebuild even if its
            // contents are equal, while the same instance reuses the cached list.
            if (cached == null || currentLocales !== cachedLocales) {
                val length = currentLocales.size()
                val localeItems = ArrayList<AppLocale>(length)
                for (i in 0 until length) {
                    localeItems.add(AppLocale(currentLocales[i]))
                }
                val newCache = AppLocaleList(localeItems)
                // Both fields are set inside the same lock, so no caller can see a cached list
                // paired with a different source LocaleList.
                cachedLocales = currentLocales
                cache = newCache
                return newCache
            }
            return cached
        }
    }

    override fun parseLanguageTag(languageTag: String?): Locale {
        // Locale.forLanguageTag throws NullPointerException on a null tag, so a null argument
        // fails here rather than being logged.
        val newLocale = Locale.forLanguageTag(languageTag)
        if (newLocale.toLanguageTag() == "") {
            Log.e(
                LocaleLog.TAG,
                "The language tag $languageTag is not well-formed. " +
                    "Locale is resolved to Undetermined. Note that underscore '_' " +
                    "is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return newLocale
    }
}
