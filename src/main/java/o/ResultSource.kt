package o

interface ResultSource {
    /**
     * Success carries Unit; a failure carries the Throwable.
     */
    suspend fun awaitResult(): Result<Throwable, Unit>
}
