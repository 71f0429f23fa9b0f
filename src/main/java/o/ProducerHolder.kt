package o

/**
 * Holds the [Producer] of values of type [T].
 */
sealed class ProducerHolder<out T>(
    val producer: Producer<T>
)
