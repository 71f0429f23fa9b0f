/*
 * Loads data for a key from the remote source and records the key with the success recorder only
 * when the result is a Success, then returns that same result unchanged.
 */
package o

class LoadInteractor @DependencyInjected constructor(
    private val remoteSource: RemoteSource,
    private val successRecorder: SuccessRecorder
) {
    suspend fun load(key: String): Result<Throwable, LoadedData> {
        val result: Result<Throwable, LoadedData> =
            remoteSource.load(key)
        return recordOnSuccess(result, key)
    }

    internal suspend fun <T, S> recordOnSuccess(
        result: Result<T, S>, key: String
    ): Result<T, S> {
        // Failures pass straight through without being recorded.
        when (result) {
            is Result.Success -> {
                val value = result.value
                successRecorder.record(key)
            }
        }
        return result
    }
}
