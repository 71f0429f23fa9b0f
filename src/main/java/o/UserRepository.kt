/*
 * Loads the user list in a suspending call, with a Throwable for a failure.
 */
package o

import common.Result
import it.prima.feature.user.User

interface UserRepository {
    suspend fun loadUsers(): Result<Throwable, List<User>>
}
