/*
 * Trims a NetworkEvent down to the details that a JsonConfig.ApiErrors allows. configure copies
 * the event and passes each body, header set and query-parameter set through getDetail, which
 * keeps a value only when its matching config flag is true, so a null config clears every field
 * set here except url. Standard headers are first filtered against STANDARD_HEADERS_MAP, and
 * custom headers against the config's whitelist. The companion's decodeString and buildMethodName
 * build one entry of that map at class initialisation, from shared char and byte tables, using
 * methods loaded by reflection and cached in ReflectionCache.
 */
package com.solraren.android.error.analysis.internal.network.processors

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.solraren.android.common.error.analysis.NetworkEvent
import com.solraren.android.error.analysis.internal.util.filterCustomHeaders
import com.solraren.android.error.analysis.internal.util.filterStandardHeaders
import com.solraren.android.internal.features.config.models.JsonConfig
import runtime.DecoderState
import runtime.ReflectionCache
import java.lang.reflect.Method

@Suppress("ktlint/standard:property-naming")
internal class NetworkEventConfigurator {

    /**
     * Returns a new event and leaves the input unchanged; each optional field ends up either as
     * the filtered value or as null.
     */
    fun configure(
        event: NetworkEvent,
        config: JsonConfig.ApiErrors?,
    ): NetworkEvent {
        // url is passed through as it is, so it is the one field here that config never removes.
        return event.copy(
            url = event.url,
            requestBody = getDetail(config?.captureRequestBodyEntries, event.requestBody),
            responseBody = getDetail(config?.captureResponseBodyEntries, event.responseBody),
            requestHeaders = getDetail(
                config?.logHeaders,
                event.requestHeaders?.filterStandardHeaders(STANDARD_HEADERS_MAP),
            ),
            responseHeaders = getDetail(
                config?.logHeaders,
                event.responseHeaders?.filterStandardHeaders(STANDARD_HEADERS_MAP),
            ),
            customRequestHeaders = getDetail(
                config?.customHeadersWhiteList.isNullOrEmpty().not(),
                event.requestHeaders?.filterCustomHeaders(config?.customHeadersWhiteList),
            ),
            customResponseHeaders = getDetail(
                config?.customHeadersWhiteList.isNullOrEmpty().not(),
                event.responseHeaders?.filterCustomHeaders(config?.customHeadersWhiteList),
            ),
            queryParameters = getDetail(config?.captureQueryParameters, event.queryParameters),
        )
    }

    // Keeps the value only when logging of this detail is explicitly enabled.
    private fun <T> getDetail(log: Boolean?, value: T): T? =
        value.takeIf { log == true }

    companion object {
        /**
         * This is the char table that decodeString reads from; when it is non-null, each char is
         * mapped through a reflective method before slicing, and the result is used only locally,
         * so the field itself is never reassigned.
         */
        private var sourceChars: CharArray? = charArrayOf()

        /**
         * This is the byte table that buildMethodName subtracts from at each step after the first
         * byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * List of standard headers to log.
         */
        internal val STANDARD_HEADERS_MAP = arrayOf(
            "Age",
            "Cache-Control",
            "Clear-Site-Data",
            "Expires",
            "Pragma",
            "Warning",
            "Downlink",
            "",
            "",
            "Last-Modified",
            "Connection",
            "Keep-Alive",
            "Accept",
            "Accept-Encoding",
            "Accept-Language",
            "Expect",
            "Access-Control-Allow-Origin",
            "Access-Control-Allow-Credentials",
            "Access-Control-Allow-Headers",
            "Access-Control-Allow-Methods",
            "Access-Control-Expose-Headers",
            "Access-Control-Max-Age",
            "Access-Control-Request-Headers",
            "Access-Control-Request-Method",
            "Origin",
            "Timing-Allow-Origin",
            "Content-Length",
            "Content-Type",
            "Content-Encoding",
            "Content-Language",
            "Via",
            "Host",
            "Referrer-Policy",
            decodeString(intArrayOf(), byteArrayOf(), false).intern(),
            "Allow",
            "Server",
            "Accept-Ranges",
            "Range",
            "If-Range",
            "Content-Range",
            "Cross-Origin-Embedder-Policy",
            "Cross-Origin-Opener-Policy",
            "Cross-Origin-Resource-Policy",
            "Content-Security-Policy",
            "Content-Security-Policy-Report-Only",
            "Expect-CT",
            "Feature-Policy",
            "Strict-Transport-Policy",
            "Upgrade-Insecure-Requests",
            "X-Content-Type-Options",
            "X-Download-Options",
            "X-Frame-Options",
            "X-Permitted-Cross-Domain-Policies",
            "X-Powered-By",
            "X-XSS-Protection",
            "Sec_Fetch-Site",
            "Sec-Fetch-Mode",
            "Sec-Fetch-User",
            "Sec-Fetch-Dest",
        )

        // Rebuilds an encoded string through reflectively resolved char transforms.
        private fun decodeString(data: IntArray, flags: ByteArray?, reverse: Boolean): String {
            // The flags loop below never increments state.index itself; it advances only through
            // the reflective call that receives this state, so the loop ends only if that call
            // moves index forward.
            val state = DecoderState()
            // data must hold at least four entries: start offset, length, shift and rotation, in
            // that order.
            val offset = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var source = sourceChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val mappedChar: Char = try {
                        // Each reflective method is looked up by a fixed key and resolved only on
                        // the first miss, then stored so that later chars and later calls reuse
                        // it.
                        var method = ReflectionCache.methods.get(1104830340)
                        if (method == null) {
                            // The loadClass arguments are derived from platform calls combined
                            // with constants; the value of the first argument depends on the sign
                            // of the minimum volume.
                            val minVolume = AudioTrack.getMinVolume()
                            method = (
                                ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2616,
                                    30 - TextUtils.indexOf("", '0', 0, 0),
                                    (2656 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1104830340, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Invoke wraps the target's exceptions, so the cause is rethrown when
                        // there is one; otherwise the original throwable is rethrown.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            // This copies length chars starting at offset, so offset + length must not exceed the
            // table size, or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // When flags is present, each char goes through one of two reflective transforms,
            // chosen by whether its flag byte is exactly 1; flags must be at least length long.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // previous starts as the NUL char, so the first char's transform sees 0 as its
                // preceding value.
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = chars[state.index]
                        // The two-argument transform receives the encoded char and the previously
                        // decoded char.
                        val result: Char = try {
                            var method = ReflectionCache.methods.get(-135766429)
                            if (method == null) {
                                val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3034
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (
                                    ReflectionCache.loadClass(
                                        classId,
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 25,
                                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    ) as Class<*>
                                    ).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-135766429, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val result: Char = try {
                            var method = ReflectionCache.methods.get(1609002779)
                            if (method == null) {
                                // This branch handles every flag value other than 1, and resolves
                                // its method name through buildMethodName instead of a literal.
                                val decoderClass = ReflectionCache.loadClass(
                                    967 - (ViewConfiguration.getTapTimeout() shr 16),
                                    TextUtils.getCapsMode("", 0, 0) + 3,
                                    View.getDefaultSize(0, 0).toChar(),
                                ) as Class<*>
                                method = decoderClass.getMethod(
                                    buildMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1609002779, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    }
                    // previous takes the decoded output, not the input char, so each result
                    // depends on the char decoded just before it.
                    previous = decoded[state.index]
                    try {
                        // This third cached method receives the state object as both of its
                        // arguments.
                        var method = ReflectionCache.methods.get(777667244)
                        if (method == null) {
                            val classId = 1245 - Color.blue(0)
                            val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (
                                ReflectionCache.loadClass(
                                    classId,
                                    nameLength,
                                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                ) as Class<*>
                                ).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(777667244, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the decoded array is carried forward; the sliced chars are dropped.
                chars = decoded
            }
            // This rotates left by rotation places; for example, with length 5, rotation 2 and
            // "abcde", split is 3: "ab" moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversing happens after rotation, so the two steps do not commute; with "cdeab" from
            // the previous example, the result is "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // This subtracts shift from every char code; for example, with a shift of 1, 'b' (98)
            // becomes 'a' (97). Values of zero or below skip the step.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - data[2]).toChar()
                }
            }
            return String(chars)
        }

        // Builds a method name from the byte table, one char per byte.
        private fun buildMethodName(seed: Int, start: Short, count: Short): String {
            // The name is a run of count * 3 + 1 bytes; the first byte is the starting value, and
            // each later byte is the previous byte minus the next table entry.
            val table = nameTable
            var position = seed * 2 + 4
            // With count 0, as in decodeString's call, last is 0, so the loop returns after
            // writing the first byte and never reads the table.
            var value = start * 3 + 104
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = -1
            // A null table changes the starting value and position; after that, the first byte is
            // still written before any table read.
            if (table == null) {
                value = position - last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so it maps to a char from 0 to 255 instead of
                    // a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The table is read sequentially from position, so it must hold at least last
                // entries from that point on.
                value -= table!![position]
                position++
            }
        }
    }
}
