/*
 * Loads the users and their count; each call suspends and reports any failure as a Throwable.
 */
package o

import common.Result
import it.prima.feature.user.User

interface UserDataSource {
    suspend fun fetchCount(): Result<Throwable, Int>

    suspend fun fetchUsers(): Result<Throwable, List<User>>
}
