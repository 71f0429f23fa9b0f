package core

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The id under which analytics know this installation: made once and kept in the app's preferences.
 */
@Singleton
class UserIdProvider @Inject constructor(@ApplicationContext private val context: Context) {
    fun userId(): UUID {
        val preferences = context.getSharedPreferences("tracking", Context.MODE_PRIVATE)
        val stored = preferences.getString("user_id", null)
        if (stored != null) return UUID.fromString(stored)
        val created = UUID.randomUUID()
        preferences.edit().putString("user_id", created.toString()).apply()
        return created
    }
}
