/*
 * Base runtime exception that carries an error type next to its message, read through type().
 */
package o

abstract class TypedException(private val type: ErrorType, message: String?) : RuntimeException(message) {

    fun type(): ErrorType {
        return this.type
    }
}
