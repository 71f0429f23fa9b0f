/*
 * Cancels the held call whenever it is invoked, ignoring the throwable it is given.
 */
package o

class ErrorCallback(
    private val configuration: ResponseConfig,
): (Throwable?) -> Unit {
    override fun invoke(p: Throwable?) {
        configuration.cancel()
    }
}
