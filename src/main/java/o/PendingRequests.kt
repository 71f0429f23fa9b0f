package o

internal class PendingRequests {

    val requests = RequestList<Request>(arrayOfNulls(16))

    fun cancelAll(cause: Throwable) {

        // Copied into an array first, because cancelling shrinks the list being walked.
        val cancellables = Array(requests.size) { index ->
            (requests.content[index] as Request).takeCancellable()
        }

        cancellables.forEach { cancellable ->
            cancellable.cancel(cause)
        }

        // Cancelling is expected to remove every request from the list
        check(requests.size == 0) { "uncancelled requests present" }
    }
}
