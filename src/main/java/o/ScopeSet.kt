/*
 * Holds seven values, six of them Optional2 wrappers plus a code string, and compares, hashes and
 * prints them field by field. toString builds its text by asking the companion's decryptString for
 * each label before appending the matching field. decryptString reads the input chars two at a
 * time and runs 16 mixing rounds on each pair. Its per-round step and its index advance come from
 * reflected methods kept in a shared cache.
 */
package o

import java.lang.reflect.Method
import java.time.ZonedDateTime

public class ScopeSet(
    public val dateTime: Optional2<ZonedDateTime>,
    public val status: Optional2<ScopeStatus>,
    public val origin: Optional2<ScopeOrigin>,
    public val target: Optional2<ScopeTarget>,
    public val range: Optional2<ScopeRange>,
    public val group: Optional2<ScopeGroup>,
    public val code: String
) {
    public override fun toString(): String {
        // Single-slot output array that decryptString writes into. It is reused for every label,
        // so each label must be read before the next call overwrites it.
        val tokensRef = arrayOfNulls<Any>(1)
        decryptString(45, charArrayOf(), tokensRef)
        val builder = StringBuilder((tokensRef[0] as String).intern()).append(dateTime)
        decryptString(18, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(status)
        decryptString(14, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(origin)
        decryptString(32, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(target)
        decryptString(20, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(range)
        decryptString(16, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(group)
        decryptString(14, charArrayOf(), tokensRef)
        builder.append((tokensRef[0] as String).intern()).append(code)
        // Unlike the earlier calls, this one passes two input chars, so one pair goes through the
        // rounds.
        decryptString(1, charArrayOf('\uabe2', '\u559a'), tokensRef)
        return builder.append((tokensRef[0] as String).intern()).toString()
    }

    /**
     * Combines the fields in declaration order with multiplier 31, matching the set of fields that
     * equals compares.
     */
    public override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + origin.hashCode()
        result = result * 31 + target.hashCode()
        result = result * 31 + range.hashCode()
        result = result * 31 + group.hashCode()
        return result * 31 + code.hashCode()
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScopeSet) {
            return false
        }
        if (dateTime != other.dateTime) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (origin != other.origin) {
            return false
        }
        if (target != other.target) {
            return false
        }
        if (range != other.range) {
            return false
        }
        if (group != other.group) {
            return false
        }
        return code == other.code
    }

    public companion object Companion {
        /**
         * These masks and keys feed the two halves of every round, the masks after an XOR with
         * 0xCA78.
         */
        private const val FIRST_MASK: Char = '\u5719'

        private const val FIRST_KEY: Char = '\ub446'

        private const val SECOND_MASK: Char = '\u1d1b'

        private const val SECOND_KEY: Char = '\uecb5'

        // Decodes an obfuscated string: each pair of chars goes through 16 mixing rounds,
        // the round function itself being looked up reflectively and cached.
        private fun decryptString(length: Int, dest: CharArray, tokensRef: Array<Any?>) {
            // Only the reflective call at the end of each pair touches stateItem, so the loop
            // depends on that call to advance index.
            val stateItem = ViewStateItemCompanion()
            // The output has the same size as the input, and the final String keeps only the first
            // length chars, so length must fit within it.
            val result = CharArray(dest.size)
            stateItem.index = 0
            val buffer = CharArray(2)
            // Reads index and index + 1 on every pass, which assumes dest holds an even number of
            // chars.
            while (stateItem.index < dest.size) {
                buffer[0] = dest[stateItem.index]
                buffer[1] = dest[stateItem.index + 1]
                // Drops by 40503 after each round, for example 58224, then 17721, then -22782.
                var computedKey = 58224
                var rounds = 0
                while (rounds < 16) {
                    // Each round first recomputes the second char from the first, then the first
                    // from the new second.
                    val left = buffer[0].code
                    // Only the low 16 bits of the mixing constant take part.
                    val mixed = (left + computedKey) xor ((left shl 4) + (FIRST_MASK.code xor 0xCA78))
                    // The round method is resolved once and cached under a fixed key, and later
                    // rounds reuse it from callCache.
                    buffer[1] = try {
                        var method = ContactCounterpartThankYouActivity.callCache.get(1357368004)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(3309, 35, 13847.toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.callCache.put(1357368004, method)
                        }
                        (method as Method).invoke(null, buffer[1].code, mixed, left ushr 5, FIRST_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when present, letting callers see the real exception.
                        throw e.cause ?: e
                    }

                    val right = buffer[1].code
                    val mixed2 = (right + computedKey) xor ((right shl 4) + (SECOND_MASK.code xor 0xCA78))
                    buffer[0] = try {
                        var method = ContactCounterpartThankYouActivity.callCache.get(1357368004)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(3309, 35, 13847.toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.callCache.put(1357368004, method)
                        }
                        (method as Method).invoke(null, buffer[0].code, mixed2, right ushr 5, SECOND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    computedKey -= 40503
                    rounds++
                }
                // Stores the pair after all 16 rounds, at the same positions it was read from.
                result[stateItem.index] = buffer[0]
                result[stateItem.index + 1] = buffer[1]
                try {
                    var method = ContactCounterpartThankYouActivity.callCache.get(297029814)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(3478, 26, 33251.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.callCache.put(297029814, method)
                    }
                    (method as Method).invoke(null, stateItem, stateItem)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Publishes the text through the caller's array instead of returning it.
            tokensRef[0] = String(result, 0, length)
        }
    }
}
