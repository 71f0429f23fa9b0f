package com.solraren.android.core.features.http

import java.net.HttpURLConnection
import java.net.URL

/**
 * The SDK's HTTP transport: one blocking POST per call. A failure to connect, or an answer that
 * is not 2xx, comes back as the response's exception; nothing is thrown.
 */
class HttpConnection {

    class HttpResponse(val code: Int, val stringResponse: String?, val exception: Throwable?)

    fun performHttpPost(url: String, body: ByteArray, headers: Map<String, String>): HttpResponse {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                connection.outputStream.use { it.write(body) }
                val code = connection.responseCode
                if (code in 200..299) {
                    HttpResponse(code, connection.inputStream.use { it.readBytes().decodeToString() }, null)
                } else {
                    HttpResponse(code, null, java.io.IOException("HTTP $code from $url"))
                }
            } finally {
                connection.disconnect()
            }
        } catch (exception: Exception) {
            HttpResponse(-1, null, exception)
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000
    }
}
