package common

import kotlinx.serialization.Serializable

/** The result of an operation: its value, or the error that stopped it. */
@Serializable
sealed class Outcome<out E, out T> {
    @Serializable
    data class Success<out E, out T>(val value: T) : Outcome<E, T>()

    @Serializable
    data class Failure<out E, out T>(val error: E) : Outcome<E, T>()

    fun getOrNull(): T? = (this as? Success)?.value
}
