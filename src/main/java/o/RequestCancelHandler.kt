/*
 * Removes a request from the pending list when invoked with a cancellation cause.
 */
package o

internal class RequestCancelHandler(private val pending: PendingRequests, private val request: Request) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) = cancelRequest(cause)

    fun cancelRequest(cause: Throwable) {

        val index = pending.requests.indexOf(request)

        // indexOf gives -1 for an absent request, so repeat calls change nothing.
        if (index >= 0) {
            pending.requests.removeAt(index)
        }
    }
}
