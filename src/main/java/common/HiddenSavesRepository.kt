package common

import android.content.Context
import android.content.SharedPreferences
import it.prima.feature.quotation.QuotationFeatureModule
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The ids of the saves that the user hid from the home, kept in the hidden saves preferences
 * (one true flag under each hidden id).
 */
@Singleton
class HiddenSavesRepository @Inject constructor(context: Context) {

    private val preferences: SharedPreferences = QuotationFeatureModule.getHiddenSharedPreferences(context)

    /** The hidden ids now, then again after every change. */
    fun observeHiddenSaveIds(): Flow<Set<String>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(hiddenSaveIds()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(hiddenSaveIds())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun isHidden(id: String): Boolean = preferences.getBoolean(id, false)

    /** Hides the save from the home. */
    fun hide(id: String) {
        preferences.edit().putBoolean(id, true).apply()
    }

    /** Shows the save in the home again. */
    fun unhide(id: String) {
        preferences.edit().remove(id).apply()
    }

    private fun hiddenSaveIds(): Set<String> = preferences.all.filterValues { it == true }.keys
}
