/*
 * Packs a channel-style outcome into one field. A plain value means success, a shared Failed
 * marker means failure, and a Closed marker carries the closing cause. Closed extends Failed, so
 * for both markers isSuccess is false and getOrNull returns null.
 */
package o

@JvmInline
value class ProducerResult<T> private constructor(@PublishedApi internal val value: Any?) {

    val isSuccess: Boolean get() = value !is Failed

    val isClosed: Boolean get() = value is Closed

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (value is Failed) null else value as T

    /**
     * Only Closed carries a cause, so success and plain failure both return null.
     */
    fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Representation of a closed channel as a value.
     */
    @PublishedApi
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through the nullable hashCode extension.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        private val failed = Failed()

        fun <E> success(value: E): ProducerResult<E> = ProducerResult(value)

        fun <E> failure(): ProducerResult<E> = ProducerResult(failed)

        fun <E> closed(cause: Throwable?): ProducerResult<E> = ProducerResult(Closed(cause))
    }


    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }


}
