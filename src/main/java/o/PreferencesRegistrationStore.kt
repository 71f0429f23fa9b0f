/*
 * Keeps a list of registrations as one JSON string in a private preferences file and mirrors it in
 * a state flow, which is loaded once at construction and is empty when nothing is stored. Every
 * save and clear goes through write, which stores the new list and then sets the flow, so
 * collectors of getAll and get see each change.
 */
package o

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The stored road-assistance triggers, kept as JSON in the app's preferences file
 * `it.prima.road_assistance_triggers`; every change is written there and emitted to the flows.
 */
@Singleton
class PreferencesRegistrationStore @Inject constructor(context: Context) : RegistrationStore {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val serializer = ListSerializer(Registration.serializer())
    private val registrations = MutableStateFlow(
        preferences.getString(KEY, null)?.let { Json.decodeFromString(serializer, it) }.orEmpty()
    )

    override suspend fun saveAll(registrations: List<Registration>) {
        val ids = registrations.map { it.id }.toSet()
        // Drops the stored entries whose id the new list holds, keeps the rest in order, then
        // appends the new ones: stored [a, b, c] saved with [b'] gives [a, c, b'].
        write(this.registrations.value.filterNot { it.id in ids } + registrations)
    }

    override suspend fun save(registration: Registration) = saveAll(listOf(registration))

    override suspend fun clear() = write(emptyList())

    override fun getAll(): Flow<List<Registration>> = registrations

    override fun get(id: String): Flow<List<Registration>> = registrations.map { all -> all.filter { it.id == id } }

    private fun write(value: List<Registration>) {
        // apply writes to disk in the background, so the flow updates before the write has
        // finished.
        preferences.edit().putString(KEY, Json.encodeToString(serializer, value)).apply()
        registrations.value = value
    }

    companion object {
        const val PREFERENCES = "it.prima.road_assistance_triggers"
        private const val KEY = "registrations"
    }
}
