/*
 * Keeps a set of string ids in SharedPreferences under one key. Writes go only to preferences, and
 * the registered listener copies each newly stored set into the StateFlow.
 */
package o

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@edit
internal class PrefsIdStore @createLocalApprovalIntent constructor(private val prefs: SharedPreferences) : IdStore {

    private val ids = MutableStateFlow(prefs.getStringSet(PREF_IDS, null) ?: emptySet())

    /**
     * Kept in a field because SharedPreferences holds listeners only weakly, so a bare lambda
     * could be collected and the flow would stop updating.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == PREF_IDS) {
                ids.value = sharedPreferences.getStringSet(PREF_IDS, null) ?: emptySet()
            }
        }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun addId(id: String) {
        val current = prefs.getStringSet(PREF_IDS, null) ?: emptySet()
        // Builds a new set rather than changing the returned one, which must not be modified;
        // adding an id already present leaves the set unchanged.
        val updated = current + id
        prefs.edit().putStringSet(PREF_IDS, updated).apply()
    }

    override fun removeId(id: String) {
        val current = prefs.getStringSet(PREF_IDS, null) ?: emptySet()
        val updated = current - id
        prefs.edit().putStringSet(PREF_IDS, updated).apply()
    }

    override fun idsFlow(): StateFlow<Set<String>> = ids

    override fun ids(): Set<String> = prefs.getStringSet(PREF_IDS, null) ?: emptySet()

    override fun contains(id: String): Boolean =
        (prefs.getStringSet(PREF_IDS, null) ?: emptySet()).contains(id)

    companion object {
        private const val PREF_IDS = "ids"
    }
}
