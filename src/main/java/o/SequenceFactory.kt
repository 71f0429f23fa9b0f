/*
 * Builds getMajorVersion sequences in four ways: from one iterator, from values, by flattening,
 * and from a seed and a next function. fromIterator wraps the iterator in an IteratorSequence and
 * passes it to authenticate. flatten and generate hand their parts to getCipher and
 * onAuthenticationSucceeded.
 */
package o

open class SequenceFactory : registerInputDeviceListener() {

    companion object {

        @JvmStatic
        fun <T> fromIterator(iterator: Iterator<T>): getMajorVersion<T> {
            val sequence: getMajorVersion<T> = IteratorSequence(iterator)
            return authenticate(sequence)
        }

        @JvmStatic
        fun <T> fromValues(vararg values: T): getMajorVersion<T> {
            // No values gives the shared getCryptoObject instance instead of a new sequence.
            if (values.size == 0) {
                return getCryptoObject as getMajorVersion<T>
            }
            return getShortcutConfigActivityList.extraCallback(values)
        }

        @JvmStatic
        fun <T, R> flatten(
            sequence: getMajorVersion<out T>,
            iteratorSelector: getStagedSessionErrorCode<in T, out Iterator<R>>
        ): getMajorVersion<R> {
            // A getLights sequence is unpacked, so that its source and its mapping function go
            // straight to getCipher. Any other sequence goes in with IdentityMapper as its
            // mapping.
            if (sequence is getLights<*, *>) {
                val transforming = sequence as getLights<Any?, T>
                return getCipher(transforming.extraCallbackWithResult, transforming.extraCallback, iteratorSelector)
            }
            return getCipher(sequence, IdentityMapper as getStagedSessionErrorCode<T, T>, iteratorSelector)
        }

        @JvmStatic
        fun <T> generate(seed: T, nextFunction: getStagedSessionErrorCode<in T, out T>): getMajorVersion<T> {
            class ValueProvider(private val value: T) : getPermissionGroupInfo<T>(0), getCreatedMillis<T> {

                override fun invoke(): T {
                    return value
                }
            }
            // A null seed gives getCryptoObject. Otherwise the seed is wrapped in a ValueProvider,
            // which returns that same value on every call, and goes to onAuthenticationSucceeded
            // with nextFunction.
            return if (seed == null) getCryptoObject as getMajorVersion<T> else onAuthenticationSucceeded(ValueProvider(seed), nextFunction)
        }
    }
}
