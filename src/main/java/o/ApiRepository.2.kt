package o

import it.prima.feature.insurance.motor.model.Insurance

class ApiRepository @Inject constructor(private val api: PlacesApi, private val handler: ResultHandler) {

    suspend fun search(query: String, sessionId: String): Result<ApiError, Insurance> {
        return handle(api.search(query, sessionId))
    }

    // Notifies the handler when the result is a success, then passes the result on unchanged.
    private suspend fun <T : Any, L : Any> handle(result : Result<T, L>) :  Result<T, L> {
        if (result is Result.Success) {
            // The value is left untouched; the handler call runs, and the same result object is
            // then returned.
            result.value.also {
                handler.accept()
            }
        }
        return result
    }

}
