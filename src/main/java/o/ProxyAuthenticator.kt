/*
 * Answers HTTP 401 and 407 responses by asking java.net.Authenticator for credentials, and returns
 * a copy of the request that carries a Basic authorization header, or null when no credentials
 * come back. authenticate parses the challenges and takes the proxy from the route. It then
 * resolves the target address through resolveInetAddress, using a lookup holder taken from the
 * route's address or from the fallback, and builds the header. The server header name is produced
 * at runtime by the companion's decodeChars. decodeChars loads helper methods by reflection,
 * caches them in ContactCounterpartThankYouActivity.methodCache and gets some of their names from
 * decodeBytes. navCounter and minCounter live in the companion, so every instance shares them, and
 * calls advance them modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import java.net.SocketAddress

/**
 * The primary constructor is private, so instances come only from the no-argument constructor, and
 * fallback is the holder used for name lookups whenever the route gives no address of its own.
 */
class ProxyAuthenticator private constructor(private val fallback: AuthenticatorHolder) : Authenticating {

    /**
     * Supplies AuthenticatorHolder.SYSTEM as fallback.
     */
    constructor() : this(AuthenticatorHolder.SYSTEM) {
        // Steps the shared counters, for example minCounter 1 gives navCounter (1+121)%128 = 122,
        // then minCounter (122+15)%128 = 9.
        val first = minCounter + 121
        navCounter = first % 128
        val second = navCounter + 15
        minCounter = second % 128
    }

    /**
     * Builds the authenticated retry request in four stages: pick the challenge header from the
     * status code, choose the proxy, then walk the Basic challenges and ask Authenticator for
     * credentials, building a new request from the first non-null answer.
     */
    override fun authenticate(route: Route?, response: HttpResponse): Request? {
        var step: Int = minCounter + 101
        navCounter = step % 128
        val headers = response.headers
        val code: Int = response.code
        val unauthorizedCode = if (step % 2 != 0) 12303 else 401
        val list: List<Challenge>
        // A matching code reads WWW-Authenticate challenges, 407 reads Proxy-Authenticate, and any
        // other code gives an empty list, so the loop below never runs and the method returns
        // null.
        if (code == unauthorizedCode) {
            list = headers.parseChallenges("WWW-Authenticate")
        } else {
            step = navCounter + 23
            minCounter = step % 128
            if (code != 407) {
                list = emptyList<Challenge>()
            } else {
                list = headers.parseChallenges("Proxy-Authenticate")
            }
        }
        val req: Request = response.request
        val url = req.url
        val proxyAuthentication: Boolean
        // This flag decides the requestor type, the host and port passed to Authenticator, and the
        // header name written later, so all three follow the same 407 test.
        if (response.code == 407) {
            step = navCounter + 111
            minCounter = step % 128
            proxyAuthentication = true
        } else {
            proxyAuthentication = false
        }

        // Without a route, or when the route has no proxy, Proxy.NO_PROXY stands in so that later
        // calls on proxy have a value.
        var routeProxy: Proxy? = null
        if (route != null) {
            step = minCounter + 19
            navCounter = step % 128
            if (step % 2 != 0) {
                route.proxy
                throw NullPointerException()
            }
            routeProxy = route.proxy
        }
        val proxy: Proxy
        if (routeProxy != null) {
            proxy = routeProxy
        } else {
            proxy = Proxy.NO_PROXY
            step = minCounter + 63
            navCounter = step % 128
        }

        // Challenges are tried in the order the headers listed them, and schemes other than Basic
        // (compared ignoring case) are skipped.
        val it: Iterator<Challenge> = list.iterator()
        while (it.hasNext()) {
            step = minCounter + 93
            navCounter = step % 128
            if (step % 2 != 0) {
                "Basic".equals(it.next().scheme, true)
                throw NullPointerException()
            }
            val challenge: Challenge = it.next()
            if ("Basic".equals(challenge.scheme, true)) {
                val dns: AuthenticatorHolder
                if (route != null) {
                    step = navCounter + 37
                    minCounter = step % 128
                    if (step % 2 == 0) {
                        route.address
                        throw NullPointerException()
                    }
                    // The lookup holder comes from the route's address when it has one, otherwise
                    // from fallback.
                    dns = route.address?.dns ?: fallback
                } else {
                    dns = fallback
                }

                val authentication: PasswordAuthentication?
                if (proxyAuthentication) {
                    // Proxy credentials are requested against the proxy's own host name and port,
                    // while the scheme and URL still come from the request. A challenge without a
                    // realm parameter passes null as the prompt.
                    val socketAddress: SocketAddress = proxy.address()
                    val proxyAddress = socketAddress as InetSocketAddress
                    val hostName = proxyAddress.hostName
                    authentication = Authenticator.requestPasswordAuthentication(
                        hostName,
                        proxy.resolveInetAddress(url, dns),
                        proxyAddress.port,
                        url.scheme,
                        challenge.authParams["realm"],
                        challenge.scheme,
                        url.toUrl(),
                        Authenticator.RequestorType.PROXY
                    )
                } else {
                    // Server credentials use the request URL's host and port with
                    // RequestorType.SERVER.
                    val host = url.host
                    authentication = Authenticator.requestPasswordAuthentication(
                        host,
                        proxy.resolveInetAddress(url, dns),
                        url.port,
                        url.scheme,
                        challenge.authParams["realm"],
                        challenge.scheme,
                        url.toUrl(),
                        Authenticator.RequestorType.SERVER
                    )
                }

                // A null answer from Authenticator does not end the search, and the next Basic
                // challenge is tried.
                if (authentication != null) {
                    val headerName: String
                    if (proxyAuthentication) {
                        step = navCounter + 45
                        minCounter = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        headerName = "Proxy-Authorization"
                    } else {
                        // The server header name is not a literal here: decodeChars writes it into
                        // decoded[0], and the result is interned.
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(
                            View.resolveSizeAndState(0, 0, 0) + 13,
                            charArrayOf(),
                            (-16777190 - Color.rgb(0, 0, 0)).toByte(),
                            decoded
                        )
                        headerName = (decoded[0] as String).intern()
                        step = minCounter + 1
                        navCounter = step % 128
                    }
                    val userName: String = authentication.userName
                    val password: CharArray = authentication.password
                    // The password char array becomes a String, and the challenge's charset is
                    // used when encoding the Basic credential.
                    val credential: String = Credentials.basic(userName, String(password), challenge.charset())
                    // The original request is not changed. A builder seeded from it gets the
                    // header set, and the built copy is returned.
                    val builder = Request.TypeReference(req)
                    builder.headers.set(headerName, credential)
                    return builder.build()
                }
            }
        }
        // Reached when the list was empty, had no Basic challenge, or every Basic challenge got
        // null credentials.
        return null
    }

    /**
     * Gives the address passed to Authenticator: a DIRECT proxy resolves the request host through
     * the holder's lookup and takes the first result, and any other type uses the proxy's own
     * socket address.
     */
    private fun Proxy.resolveInetAddress(address: Address, authenticator: AuthenticatorHolder): InetAddress {
        var step: Int
        val proxyType: Proxy.Type? = type()
        val inetAddress: InetAddress
        if (proxyType == Proxy.Type.DIRECT) {
            step = minCounter + 19
            navCounter = step % 128
            // Only this branch consults the lookup holder, so the holder affects the outcome only
            // when the proxy type is DIRECT.
            inetAddress = authenticator.lookup(address.host).first()
            if (step % 2 != 0) {
                val unused = 2 / 0
            }
        } else {
            if (proxyType == null) {
                step = minCounter + 45
                navCounter = step % 128
            }
            // Inside this extension, address() resolves to Proxy.address() on the receiver, not to
            // the Address parameter, so the proxy's InetSocketAddress supplies the result.
            val socketAddress: SocketAddress = address()
            inetAddress = (socketAddress as InetSocketAddress).address
        }
        step = minCounter + 35
        navCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return inetAddress
    }

    companion object {

        /**
         * Byte source for decodeBytes. It is indexed only when that function builds more than one
         * byte.
         */
        private val keyBytes: ByteArray?
        private val keyIndex: Int
        /**
         * decodeChars updates decodeCounterA and decodeCounterB from each other modulo 128 as it
         * runs.
         */
        private var decodeCounterA: Int
        private var decodeCounterB: Int
        private var navCounter: Int
        private var minCounter: Int
        /**
         * Read as a grid with keyCode.code columns, where cell (row, col) sits at row *
         * keyCode.code + col. decodeChars maps it char by char through a reflected method before
         * use.
         */
        private var cipherTable: CharArray?
        private var keyChar: Char

        init {
            keyBytes = byteArrayOf()
            keyIndex = 98
            decodeCounterA = 0
            decodeCounterB = 1
            navCounter = 0
            minCounter = 1
            cipherTable = charArrayOf()
            // decodeChars passes this through the same reflected char mapping, and the result,
            // keyCode, sets the grid width used by every index computation.
            keyChar = '\uf82d'
        }

        // Decodes an encoded string pairwise through the cipher table.
        private fun decodeChars(length: Int, chars: CharArray, key: Byte, current: Array<Any?>) {
            // decoder carries the current pair index, the two input chars and the row and column
            // values that the reflected helpers fill in, so the index arithmetic below reads
            // fields those calls set.
            val decoder = DecodeState()
            var table: CharArray? = cipherTable
            // A null table skips the mapping pass, leaving table null for the pair decoding below.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val charValue: Char = try {
                        // Each reflected method is looked up once by an integer key and then
                        // reused from methodCache, and decodeBytes supplies its name.
                        var method = ContactCounterpartThankYouActivity.methodCache[351155013]
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val owner = ContactCounterpartThankYouActivity.resolveClass(
                                1083 - TextUtils.lastIndexOf("", '0'),
                                37 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache[351155013] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one, and the original throwable otherwise.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                }
                decodeCounterA = (decodeCounterB + 41) % 128
                table = decodedTable
            }

            val keyCode: Char = try {
                var method = ContactCounterpartThankYouActivity.methodCache[351155013]
                if (method == null) {
                    val owner = ContactCounterpartThankYouActivity.resolveClass(
                        1084 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 37,
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache[351155013] = method
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length the last char has no partner, so it is decoded alone by
            // subtracting key, and pairing stops at i3 = length - 1. For example, length 5 decodes
            // pairs at 0 and 2 and the single char at 4.
            val charArray = CharArray(length)
            val i3: Int
            if (length % 2 != 0) {
                i3 = length - 1
                charArray[i3] = (chars[i3].code - key).toChar()
            } else {
                i3 = length
            }
            // Inputs of length 0 or 1 skip pair decoding entirely and go straight to the final XOR
            // pass.
            if (i3 > 1) {
                decodeCounterA = (decodeCounterB + 107) % 128
                decoder.index = 0
                while (decoder.index < i3) {
                    decoder.firstChar = chars[decoder.index]
                    decoder.secondChar = chars[decoder.index + 1]
                    // Two identical chars in a pair bypass the table and are each shifted back by
                    // key.
                    if (decoder.firstChar == decoder.secondChar) {
                        charArray[decoder.index] = (decoder.firstChar.code - key).toChar()
                        charArray[decoder.index + 1] = (decoder.secondChar.code - key).toChar()
                    } else {
                        // This reflected helper receives decoder and the width, and its returned
                        // value is compared with decoder.minCol to choose among the three index
                        // rules below.
                        val intValue: Int = try {
                            var method = ContactCounterpartThankYouActivity.methodCache[1764980665]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ContactCounterpartThankYouActivity.resolveClass(
                                    3472 - View.MeasureSpec.getSize(0),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 5,
                                    (52886 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ContactCounterpartThankYouActivity.methodCache[1764980665] = method
                            }
                            (method as Method).invoke(
                                null,
                                decoder, decoder, keyCode.code,
                                decoder, decoder, keyCode.code,
                                decoder, decoder, keyCode.code,
                                decoder, decoder, keyCode.code,
                                decoder
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second reflected helper computes the first index, and the
                        // second index uses row2 with minCol.
                        if (intValue == decoder.minCol) {
                            val firstIndex: Int = try {
                                var method = ContactCounterpartThankYouActivity.methodCache[-668223024]
                                if (method == null) {
                                    val owner = ContactCounterpartThankYouActivity.resolveClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 1496,
                                        Drawable.resolveOpacity(0, 0) + 47,
                                        Gravity.getAbsoluteGravity(0, 0).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0 + 1, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ContactCounterpartThankYouActivity.methodCache[-668223024] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    decoder, decoder, keyCode.code, keyCode.code,
                                    decoder, decoder, keyCode.code, keyCode.code,
                                    decoder, keyCode.code, decoder
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = decoder.row2 * keyCode.code + decoder.minCol
                            charArray[decoder.index] = table!![firstIndex]
                            charArray[decoder.index + 1] = table!![secondIndex]
                        } else if (decoder.row1 == decoder.row2) {
                            decodeCounterB = (decodeCounterA + 49) % 128
                            decoder.maxCol = (decoder.maxCol + keyCode.code - 1) % keyCode.code
                            decoder.minCol = (decoder.minCol + keyCode.code - 1) % keyCode.code
                            val firstIndex = decoder.row1 * keyCode.code + decoder.maxCol
                            val secondIndex = decoder.row2 * keyCode.code + decoder.minCol
                            charArray[decoder.index] = table!![firstIndex]
                            charArray[decoder.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the two chars swap columns: the first takes row1 with
                            // minCol, and the second takes row2 with maxCol.
                            val firstIndex = decoder.row1 * keyCode.code + decoder.minCol
                            val secondIndex = decoder.row2 * keyCode.code + decoder.maxCol
                            charArray[decoder.index] = table!![firstIndex]
                            charArray[decoder.index + 1] = table!![secondIndex]
                        }
                    }
                    // Moving two positions per step keeps index even, so index + 1 stays below i3.
                    decoder.index += 2
                    decodeCounterB = (decodeCounterA + 85) % 128
                }
            }
            // Every output char, including an odd tail char, is XORed with one constant before the
            // string is stored.
            for (v1 in 0 until length) {
                charArray[v1] = (charArray[v1].code xor 0x359a).toChar()
            }
            // The result goes back through current[0], so callers pass a one-slot array and cast
            // the slot to String.
            current[0] = String(charArray)
        }

        // Builds a short name from the key bytes.
        private fun decodeBytes(state: Short, key: Byte, keyLen: Int, curr: Array<Any?>) {
            // The output length is 1 - 3 * state bytes, so state 0 gives one byte and state -1
            // gives four. key sets the starting read position in keyBytes, and keyLen sets the
            // first byte value.
            var position = 4 - key * 2
            val scaled = state * 3
            val keys: ByteArray? = keyBytes
            var value = keyLen * 2 + 103
            val keyLens = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            // With keys present the first byte is keyLen * 2 + 103, for example 105 when keyLen is
            // 1. A null array instead starts from position plus -last and moves position forward.
            if (keys == null) {
                value = position++ + -last
                i = 0
            } else {
                i = 0
            }
            // Each step stores the running value, then subtracts the next key byte for the
            // following slot, so every later byte is the previous one minus one entry of keyBytes.
            while (true) {
                keyLens[i] = value.toByte()
                val next = i + 1
                // The loop ends after writing index last, which is 0 when state is 0, so a
                // one-byte result never reads keyBytes.
                if (i == last) {
                    // This String constructor uses the given high byte for each char, so with 0
                    // each char equals its byte value taken as unsigned.
                    curr[0] = java.lang.String(keyLens, 0).toString()
                    return
                }
                val v1: Byte = keys!![position]
                position++
                value += -v1
                i = next
            }
        }
    }
}
