/*
 * Builds an HTTP Basic header value: user and password joined by a colon, charset-encoded, then
 * Base64.
 */
package o

import java.nio.charset.Charset
import okio.ByteString.Companion.encode

object BasicAuth {
    fun header(userRoute: String, pass: String, charset: Charset): String {
        val headerValue = "$userRoute:$pass"
        val encoded = headerValue.encode(charset).base64()
        return "Basic $encoded"
    }
}
