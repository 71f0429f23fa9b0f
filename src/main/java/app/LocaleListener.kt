/*
 * A callback that receives an AppLocale and can be implemented with a lambda.
 */
package app

fun interface LocaleListener {
    fun onLocale(locale: AppLocale)
    }
