/*
 * Holds either a success value or a Failure wrapping a Throwable in one untyped payload, so one
 * field serves both cases. isSuccess, isFailure, exceptionOrNull and toString each decide by
 * checking whether the payload is a Failure, and any other payload counts as success, null
 * included.
 */
package o

import java.io.Serializable

@JvmInline
public value class Outcome<out T> @PublishedApi internal constructor(@PublishedApi internal val payload: Any?) : Serializable {

    val isSuccess: Boolean get() = payload !is Failure

    val isFailure: Boolean get() = payload is Failure

    fun exceptionOrNull(): Throwable? = when (payload) {
        is Failure -> payload.exception
        else -> null
    }

    override fun toString(): String = when (payload) {
        is Failure -> payload.toString()
        else -> "Success($payload)"
    }

    companion object

    @PublishedApi
    internal class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Equality follows the wrapped Throwable's equals, and hashCode matches it, so two
         * failures are equal only if their exceptions are.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
