package o

import kotlinx.coroutines.flow.Flow

/** Where GeoTriggerRepository keeps its triggers; a save replaces the stored trigger of the same id. */
interface RegistrationStore {
    suspend fun saveAll(registrations: List<Registration>)

    suspend fun save(registration: Registration)

    suspend fun clear()

    fun getAll(): Flow<List<Registration>>

    /** The stored trigger of this id, as a list of at most one. */
    fun get(id: String): Flow<List<Registration>>
}
