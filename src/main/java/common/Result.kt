package common

/**
 * The outcome of an operation that can fail: a value, or an error of type E.
 */
sealed class Result<out E, out A> {
    data class Success<out A>(@JvmField val value: A) : Result<Nothing, A>()

    data class Failure<out E>(@JvmField val error: E) : Result<E, Nothing>()
}
