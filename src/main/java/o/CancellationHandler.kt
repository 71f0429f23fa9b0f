/*
 * Callback that cancels the held CancellationSignal only when it is invoked with a non-null cause.
 */
package o

import android.os.CancellationSignal

class CancellationHandler(
    private val cancellationSignal: CancellationSignal
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            cancellationSignal.cancel()
        }
    }
}
