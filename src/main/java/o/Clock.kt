package o

/** What time it is now, as the callers read it. */
fun interface Clock<T> {
    fun now(): T
}
