package o

/**
 * nanoTime readings only compare within one process; they are not wall-clock times.
 */
internal object LineNumber {
    // Marks the current System.nanoTime() reading.
    fun now(): Clock {
        return NanoClock(System.nanoTime())
    }
}
