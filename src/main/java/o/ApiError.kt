package o

/** Why a request to the backend failed: no connection, an HTTP error, or anything else. */
sealed class ApiError(cause: Throwable) : Exception(cause) {
    class Network(cause: Throwable) : ApiError(cause)

    class Server(cause: Throwable) : ApiError(cause)

    class Generic(cause: Throwable) : ApiError(cause)
}
