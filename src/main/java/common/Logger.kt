package common

/**
 * The app's logger. Each call takes a message, an optional throwable and attributes that are
 * logged after the message; the levels differ in where the text and the throwable go.
 */
interface Logger {
    fun log(message: String, throwable: Throwable?, attributes: Map<String, Any?>)

    fun e(message: String, throwable: Throwable?, attributes: Map<String, Any?>)

    fun d(message: String, throwable: Throwable?, attributes: Map<String, Any?>)
}
