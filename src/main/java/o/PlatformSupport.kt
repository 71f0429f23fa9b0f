/*
 * Offers platform hooks that can be overridden: a default random source and suppressed-exception
 * recording. The suppressed-exception support comes from a single reflective lookup of
 * Throwable.addSuppressed, done when the nested holder is first used.
 */
package o

import java.lang.reflect.Method

open class PlatformSupport {
    /**
     * Holds the reflected method. It is looked up once, on first access, and shared by all
     * instances.
     */
    private object ReflectThrowable {
        @JvmField
        val addSuppressed: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matches only the overload that takes a single Throwable; if none exists, the field
            // stays null.
            addSuppressed = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // getSuppressed is looked up as well, but the result is not kept
            methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    /**
     * Returns a new FallbackRandom on every call.
     */
    open fun defaultRandom(): RandomSource {
        return FallbackRandom()
    }

    /**
     * Does nothing when addSuppressed was not found. Otherwise it invokes it on cause, so any
     * exception thrown by the reflective call reaches the caller.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val m: Method? = ReflectThrowable.addSuppressed
        if (m != null) {
            m.invoke(cause, exception)
        }
    }
}
