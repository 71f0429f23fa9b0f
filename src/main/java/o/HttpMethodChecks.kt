package o

internal object HttpMethodChecks {

    /*
    Determine from the given HTTP method whether this is a "write" operation, which is defined as one of the following
    write methods: POST, PUT, PATCH, DELETE and MOVE
     */
    fun isWriteMethod(method: String): Boolean {
        // Matching is exact and case-sensitive, so "post" is not a write method. PROPFIND and
        // PROPPATCH are not counted as writes.
        return when (method) {
            "POST", "PATCH", "PUT", "DELETE", "MOVE" -> true
            else -> false
        }
    }

    fun requiresBody(method: String): Boolean {
        return when (method) {
            "POST", "PUT", "PATCH", "PROPPATCH", "REPORT" -> true
            else -> false
        }
    }

    /**
     * Any method other than GET or HEAD may carry a body, including unknown ones.
     */
    fun permitsBody(method: String): Boolean {
        return when (method) {
            "GET", "HEAD" -> false
            else -> true
        }
    }

    fun isPropfind(method: String): Boolean {
        return method == "PROPFIND"
    }

    fun isNotPropfind(method: String): Boolean {
        return method != "PROPFIND"
    }
}
