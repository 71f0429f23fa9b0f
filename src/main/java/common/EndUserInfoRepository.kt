package common

import android.content.Context
import it.prima.feature.user.EndUserModule
import it.prima.feature.user.User
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import o.UserRepository

/**
 * Keeps the end user's info (the user's people, as the backend gives them) in the end user's
 * preferences ([EndUserModule]).
 */
interface EndUserInfoRepository {
    suspend fun syncEndUserInfo(): Result<Throwable, Unit>
}

class DefaultEndUserInfoRepository @Inject constructor(
    private val users: UserRepository,
    private val context: Context,
) : EndUserInfoRepository {

    /** A failed load leaves the stored info as it was. */
    override suspend fun syncEndUserInfo(): Result<Throwable, Unit> = when (val result = users.loadUsers()) {
        is Result.Success -> {
            val json = Json.encodeToString(ListSerializer(User.serializer()), result.value)
            EndUserModule.getEndUserPreferences(context).edit().putString(USERS, json).apply()
            Result.Success(Unit)
        }
        is Result.Failure -> result
    }

    companion object {
        const val USERS = "users"
    }
}
