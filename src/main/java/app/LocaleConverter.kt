/*
 * Builds one locale list from each provider's locale(), in list order, then either wraps it in a
 * span or applies it to a text target.
 */
package app

public object LocaleConverter {
    public fun toLocaleSpan(localeList: LocaleProviderList): Any = createLocaleSpan(LocaleListFactory.newLocaleList(*localeList.map { it.locale() }.toTypedArray()))

    public fun applyLocales(target: TextTarget, localeList: LocaleProviderList) {
        target.applyTextLocales(LocaleListFactory.newLocaleList(*localeList.map { it.locale() }.toTypedArray()))
    }
}
