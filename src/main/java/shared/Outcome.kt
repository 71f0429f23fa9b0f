package shared

/** The outcome of a request that can fail: its value, or the error that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()

    fun valueOrNull(): T? = (this as? Success<T>)?.value
}
