/*
 * Builds a PlainHeaders around a cryptor by filling in a default ApplicationData when no URL
 * collector is given, merging the query-parameter holders into one, and handing everything to
 * TelemetryReport.
 */
package app

import java.io.File

public object EncryptedHeaders {
    public fun <T> createHeaders(cryptor: SymmetricCryptor<T>, urlCollector: UrlCollector<T>?, errorCode: List<QueryParamHolder<T>>, currencySymbol: CurrencySymbolHolder, createdMillis: CreatedMillisHolder<out File>): PlainHeaders<T> {
        @Suppress("NAME_SHADOWING")
        val urlCollector = urlCollector ?: ApplicationData<T>()

        @Suppress("NAME_SHADOWING")
        val errorCode = listOf(QueryParamCollector.Companion.combine(errorCode))
        return TelemetryReport(createdMillis, cryptor, errorCode, urlCollector, currencySymbol)
    }
}
