package o

/**
 * Holds the [Function0] of values of type [T].
 */
sealed class ProducerHolder<out T>(
    val producer: Function0<T>
)
