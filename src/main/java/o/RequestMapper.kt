package o

/** Keeps the synced requests, as the triggers that the app follows. */
fun interface RequestMapper {
    suspend fun map(requests: List<TriggerParams>)
}
