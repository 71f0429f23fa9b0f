/*
 * Splits a network event's URL into its address without the query string and the query itself as
 * UTF-8 bytes, using java.net.URI; an unparseable URL is kept unchanged with no query.
 */
package com.solraren.android.error.analysis.internal.network.processors

import com.solraren.android.common.error.analysis.NetworkEvent
import com.solraren.android.common.features.logging.Logger
import java.net.URI

internal class NetworkEventUrlProcessor {

    fun process(event: NetworkEvent): NetworkEvent {
        val url = getUrlWithoutParameters(event.url)
        val queryParameters = parseQueryParameters(event.url)

        // A missing or unparseable query stays null rather than becoming an empty array.
        val queryParametersByteArray =
            queryParameters?.toByteArray(Charsets.UTF_8)

        return event.copy(url = url, queryParameters = queryParametersByteArray)
    }

    private fun getUrlWithoutParameters(url: String): String {
        return try {
            val uri = URI(url)
            URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
        } catch (t: Throwable) {
            Logger("NetworkEventUrlProcessor").d(t, "Exception received while parsing url")
            url
        }
    }

    private fun parseQueryParameters(url: String): String? {
        return try {
            URI(url).query
        } catch (t: Throwable) {
            Logger("NetworkEventUrlProcessor").d(t, "Exception received while parsing query parameters")
            null
        }
    }
}
