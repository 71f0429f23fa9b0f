package o

class ResultHandler @createLocalApprovalIntent constructor(
    private val callback: ListSource,
    private val sink: ListSink,
) {
    // Loads the list, hands it to the sink on success and reports only the outcome.
    suspend fun load(): Result<Throwable, getGlEsVersion> {
        val result = callback()
        if (result is Result.Success) {
            // The sink gets the list before load returns, so it is filled by the time the caller
            // sees Success.
            sink(result.value)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(getGlEsVersion)
            }

            is Result.Failure -> {
                // A failure passes through unchanged and the sink is never called.
                result
            }
        }
    }
}
