/*
 * Wraps a p8<String> provider as a value whose equality and hash depend only on that provider. Its
 * text form is the provider between two chunks of encryptedChars decoded by decrypt. Every method
 * steps the static branchCounter and branchState, which all instances share, and provider,
 * hashCode and equals can throw NullPointerException depending on their parity. decrypt resolves
 * its helper methods by reflection and keeps them in methodCache, so each lookup is done only
 * once.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The provider defaults to p8.onActivityResized and is the only per-instance state.
 */
class RequiredPasswordComplexity(private val provider: p8<String> = p8.onActivityResized) {

    fun provider(): p8<String> {
        val i = 2 % 2
        val state = branchState
        val i2 = state + 41
        branchCounter = i2 % 128
        val i3 = i2 % 2
        val provider = this.provider
        val i4 = state + 111
        branchCounter = i4 % 128
        // Throws only when i4 is odd, that is when branchState was even. From the initial
        // branchState of 1, i2 = 42 sets branchCounter to 42 and i4 = 112 is even, so the provider
        // is returned.
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return provider
    }

    override fun toString(): String {
        val i = 2 % 2
        val provider = this.provider
        // Color.argb with all four components 0 packs to 0, so c is char 0 and i2 is 40: the first
        // chunk is 40 chars read from offset i1.
        val c = Color.argb(0, 0, 0, 0).toChar()
        val i1 = ViewConfiguration.getMinimumFlingVelocity() shr 16
        val i2 = 40 - Color.argb(0, 0, 0, 0)
        val os = arrayOfNulls<Any>(1)
        decrypt(c, i1, i2, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(provider)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Once the clock is above zero the sign term is 1, giving seed 29108. Likewise i3 is 40
        // and i4 is 1, so the second chunk is one char at offset 40, just after the first.
        val c1 = (29109 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val i3 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 39
        val i4 = Color.argb(0, 0, 0, 0) + 1
        val os1 = arrayOfNulls<Any>(1)
        decrypt(c1, i3, i4, os1)
        // The provider's own toString lands between the two decoded chunks.
        val s1 = builder.append((os1[0] as String).intern()).toString()
        val i5 = branchCounter + 103
        branchState = i5 % 128
        val i6 = i5 % 2
        return s1
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = branchCounter + 93
        branchState = i2 % 128
        // From the initial branchCounter of 0, i2 is 93 (odd), so this branch is skipped. Then i3
        // = 142 sets branchCounter to 14 and is even, so the provider's hash is returned.
        if (i2 % 2 == 0) {
            provider.hashCode()
            throw NullPointerException()
        }
        val hashCode = provider.hashCode()
        val i3 = branchState + 49
        branchCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(p0: Any?): Boolean {
        val i = 2 % 2
        var counter = branchCounter
        val i2 = counter + 23
        branchState = i2 % 128
        val i3 = i2 % 2
        if (this === p0) {
            return true
        }
        if (p0 !is RequiredPasswordComplexity) {
            counter += 121
            branchState = counter % 128
            val i4 = counter % 2
            return false
        }
        // Equality rests only on the provider's equals. On a mismatch the result is false, unless
        // i6 is odd, in which case NullPointerException is thrown.
        if (provider != p0.provider) {
            val state = branchState
            val i4 = state + 97
            branchCounter = i4 % 128
            val i5 = i4 % 2
            val i6 = state + 47
            branchCounter = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    companion object {
        // Counters that only drive opaque branch conditions.
        private var decryptCounter = 0
        private var decryptState = 1
        private var branchCounter = 0
        private var branchState = 1
        private var encryptedChars = charArrayOf()
        private var decryptKey = -4414042006747545659L

        // Decodes length chars of encryptedChars starting at offset, using seed, and stores the string in out[0].
        private fun decrypt(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            val counter = ViewStateItemStateCompanion()
            // Holds one Long per position. A length of 0 skips both loops and yields an empty
            // string.
            val values = LongArray(length)
            counter.index = 0
            // counter.index is never changed directly in this loop, so the reflective call at the
            // end of each pass must advance it for the loop to end.
            while (counter.index < length) {
                val i2 = decryptCounter + 71
                decryptState = i2 % 128
                val i3 = i2 % 2
                val index = counter.index
                val c = encryptedChars[offset + counter.index]
                val mapped = try {
                    // Each Method is looked up in methodCache by a fixed int key and resolved
                    // through resolveClass only when missing, then stored for later chars and
                    // calls.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(2061541057)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2665,
                            29 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(2061541057, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    // A reflective invoke wraps an error thrown by its target as the cause of a
                    // wrapper exception. Rethrowing the cause surfaces the real error, and e
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val key = decryptKey
                val decoded = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1653910299)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            4592 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            31 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (46223 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(1653910299, method)
                    }
                    (method as Method).invoke(null, mapped, position, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was read before the advancing call below, so the result goes to the slot
                // of the char just processed.
                values[index] = decoded
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            3986 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 23,
                            (19896 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets counter.index to 0 and narrows each Long to Int and then
            // Char, keeping its low 16 bits.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                val i2 = decryptCounter + 59
                decryptState = i2 % 128
                val i3 = i2 % 2
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // Shares its cache key with the advancing call in the first loop, so when
                    // length is above 0 this Method is already cached.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            3986 - TextUtils.getOffsetBefore("", 0),
                            23 - TextUtils.getOffsetAfter("", 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 19897).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
