/*
 * Sends a POST request through a ServiceClient and reports the outcome to a ResponseCallback. A
 * CachedRequest is rejected at once with a TransportException. Any other request gets a
 * RequestBuilder with a UTF-8 body, the URL from the RequestBody and headers whose names and
 * format pattern come from the companion's decrypt routine at run time. The companion holds static
 * state that every instance shares: guard counters updated at the start and end of post, and a
 * seed set in the static initializer that decrypt mixes into each character. decrypt finds its two
 * helper methods by reflection and caches them in a shared map keyed by fixed integers, so later
 * calls skip the lookup.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Keeps one ServiceClient for its whole life; the no-argument constructor makes a fresh one
 * through createDefaultHttpClient.
 */
public class ApiClient private constructor(
    private val httpClient: ServiceClient,
) {

    public constructor() : this(createDefaultHttpClient())

    public fun post(payload: String, data: RequestBody, method: CacheableRequest, callback: ResponseCallback) {
        val entryGuard = guardOdd + 63
        guardEven = entryGuard % 128
        if (entryGuard % 2 != 0) {
            throw NullPointerException()
        }
        // A CachedRequest gets no request and no headers: the callback receives a null result and
        // a TransportException carrying the request's errorMessage, and post returns without
        // touching httpClient.
        if (method is CachedRequest) {
            callback.onResult(null, TransportException(method.errorMessage))
            return
        }
        val request = RequestBuilder()
        request.httpMethod = "POST"
        // The path is left empty and the full target comes from data.url.
        request.path = ""
        request.body = payload.toByteArray(StandardCharsets.UTF_8)
        request.url = data.url
        val headerKey = arrayOfNulls<Any>(1)
        decrypt(
            23251 - Drawable.resolveOpacity(0, 0),
            charArrayOf('\u77dc', '\u2d29', '\uc24a', '\u6782', '\u1ce8', '\ub1d7', '\u571c', '\u0c29', '\ua17f', '\u4696'),
            headerKey,
        )
        // The header name is decoded into headerKey[0], and intern returns the canonical String
        // instance for it. Its value is a fixed client version string.
        request.headers.put((headerKey[0] as String).intern(), "braintree/android/4.49.1")
        val formatPattern = arrayOfNulls<Any>(1)
        decrypt(
            TextUtils.indexOf("", '0') + 9000,
            charArrayOf('\u77cb', '\u54cb', '\u31a6', '\u1e8e', '\ufb70', '\ud838', '\ua543', '\u81bd', '\u6ec2'),
            formatPattern,
        )
        // The decoded pattern takes method.headerValue() as its only argument. Locale.US keeps the
        // output the same whatever the device locale is.
        val formattedValue = String.format(Locale.US, (formatPattern[0] as String).intern(), method.headerValue())
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val formattedHeaderKey = arrayOfNulls<Any>(1)
        // The key depends on the sign of elapsedRealtime, which counts up from boot and so is
        // positive on a running device. That term is then 1, giving a key of 20369.
        decrypt(
            20370 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            charArrayOf(
                '\u77c8', '\u386d', '\ue8df', '\u9952', '\u49a2', '\ufa2e', '\uaa86', '\u5b04', '\u0b60',
                '\ubbe4', '\u6c4a', '\u1cdd', '\ucd2b',
            ),
            formattedHeaderKey,
        )
        request.headers.put((formattedHeaderKey[0] as String).intern(), formattedValue)
        request.headers.put("Braintree-Version", "2018-03-06")
        // The request reaches the network only here, after every header has been set. The callback
        // is passed through so sendRequest can deliver the result.
        httpClient.sendRequest(request, 0, callback)
        val exitGuard = guardEven + 29
        guardOdd = exitGuard % 128
        if (exitGuard % 2 == 0) {
            throw NullPointerException()
        }
    }

    public companion object {
        private var decryptGuard = 0
        private var decryptGuardResult = 1
        /**
         * Stays 0 until init calls initCipherSeed. decrypt XORs it into every decoded value, so it
         * must be set before the first decode.
         */
        private var cipherSeed = 0L

        // Opaque guard counters; the throwing branches they feed are never taken.
        private var guardOdd = 1
        private var guardEven = 0

        /**
         * Runs once, the first time the companion is used, so the seed is in place before any call
         * to post can reach decrypt.
         */
        init {
            initCipherSeed()
            val guard = guardOdd + 53
            guardEven = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Wires a certificate stream into a TLS socket factory and pairs that with a response
         * parser. Each call opens its own stream.
         */
        public fun createDefaultHttpClient(): ServiceClient {
            val certificateStream = CertificateBundle.openStream()
            val socketFactory = TlsSocketFactory(certificateStream)
            val responseParser = ApiResponseParser()
            return ServiceClient(socketFactory, responseParser)
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decrypt(key: Int, chars: CharArray, out: Array<Any?>) {
            // Works in two passes over state.index. The first maps each char to a long through the
            // reflected helper "n" and XORs it with the seed mixed with a constant. The second
            // turns each long into a char.
            val state = CymeLioVehicleSelectionViewModelModule()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                // The loop has no increment of its own, so it ends only because the reflected
                // helper "o" moves state.index forward on each pass.
                while (state.index < chars.size) {
                    val guard = decryptGuard + 67
                    decryptGuardResult = guard % 128
                    val position = state.index
                    val c = chars[state.index]
                    // The lookup result is cached under a fixed key, so loadClass and getMethod
                    // run only when that entry is still empty.
                    var transform = ContactCounterpartThankYouActivity.methodCache[-159215931]
                    if (transform == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        transform = (ContactCounterpartThankYouActivity.loadClass(
                            2894 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 53548).toChar(),
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache[-159215931] = transform
                    }
                    // The helper is static, so invoke gets a null receiver, the char code and
                    // state passed twice.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[position] = value xor (cipherSeed xor -0xc4f2eba57d44148L)
                    var advance = ContactCounterpartThankYouActivity.methodCache[822150362]
                    if (advance == null) {
                        advance = (ContactCounterpartThankYouActivity.loadClass(
                            46 - KeyEvent.keyCodeFromString(""),
                            View.MeasureSpec.getMode(0) + 35,
                            View.MeasureSpec.getMode(0).toChar(),
                        ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache[822150362] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val result = CharArray(length)
                // Resets the shared index so the second pass starts again at the first value.
                state.index = 0
                while (state.index < chars.size) {
                    val guard = decryptGuard + 11
                    decryptGuardResult = guard % 128
                    // toInt().toChar() keeps only the low 16 bits of each decoded long.
                    result[state.index] = values[state.index].toInt().toChar()
                    var advance = ContactCounterpartThankYouActivity.methodCache[822150362]
                    if (advance == null) {
                        advance = (ContactCounterpartThankYouActivity.loadClass(
                            Color.argb(0, 0, 0, 0) + 46,
                            35 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache[822150362] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // A reflective call wraps the helper's exception in InvocationTargetException.
                // Throwing the cause lets the original error reach the caller, and when there is
                // no cause the caught throwable itself is thrown again.
                throw e.cause ?: e
            }
        }

        private fun initCipherSeed() {
            cipherSeed = 3674408779657693489L
        }
    }
}
