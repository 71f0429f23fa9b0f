/*
 * Registers triggers singly or as a list, clears them, and observes all or one by id.
 */
package o

import kotlinx.coroutines.flow.Flow

/** The stored triggers (GeoTriggerRepository). */
interface TriggerSource {
    suspend fun register(triggers: List<TriggerParams>)

    suspend fun register(trigger: TriggerParams)

    suspend fun clear()

    fun observeAll(): Flow<List<TriggerParams>>

    fun observe(id: String): Flow<TriggerParams?>
}
