/*
 * Provides an ErrorReporter whose every method discards its argument, so reporting calls run with
 * no output or effect.
 */
package logging

/**
 * An [ErrorReporter] that ignores everything it is given.
 */
internal object NoOpErrorReporter : ErrorReporter {

    override fun reportError(throwable: Throwable) {
    }

    override fun reportWarning(throwable: Throwable) {
    }

    /**
     * Even fatal reports are silently dropped; nothing is thrown or halted here.
     */
    override fun reportFatal(throwable: Throwable) {
    }

    override fun logMessage(text: String) {
    }

    override fun log(text: String) {
    }

    override fun log(throwable: Throwable) {
    }

}
