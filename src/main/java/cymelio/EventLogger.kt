package cymelio

/** A step's analytics events, handed to the form. */
interface EventLogger {
    fun log(event: String)
}
