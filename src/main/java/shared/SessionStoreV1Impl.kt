/*
 * Keeps the one session as a JSON string under a single key of the app's private preferences.
 * getSession decodes that string, setSession encodes or removes it, and hasSession only checks
 * whether the key is present.
 */
package shared

import android.content.Context
import android.content.SharedPreferences
import app.SessionStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.session.Session
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The session store that SessionStoreModule binds: the session as JSON in the app's private
 * preferences.
 */
class SessionStoreV1Impl @Inject constructor(@ApplicationContext context: Context) : SessionStorage {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Keys the Session type doesn't know are skipped, so JSON with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun getSession(): Session? {
        val stored = preferences.getString(KEY_SESSION, null) ?: return null
        // A stored string that doesn't decode as a Session makes decodeFromString throw to the
        // caller.
        return json.decodeFromString(Session.serializer(), stored)
    }

    override fun setSession(session: Session?) {
        if (session == null) {
            // A null session clears the key. apply updates the in-memory preferences at once and
            // writes to disk later, so a following getSession already sees the change.
            preferences.edit().remove(KEY_SESSION).apply()
        } else {
            preferences.edit().putString(KEY_SESSION, json.encodeToString(Session.serializer(), session)).apply()
        }
    }

    /**
     * Checks only for presence without decoding, so it can be true while getSession throws.
     */
    override fun hasSession(): Boolean = preferences.getString(KEY_SESSION, null) != null

    private companion object {
        const val PREFERENCES = "session_store"
        const val KEY_SESSION = "session"
    }
}
