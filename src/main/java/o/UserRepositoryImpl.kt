/*
 * Serves the user list from the data source's fetchUsers, returning that call's success or failure
 * as it is.
 */
package o

import common.Result
import it.prima.feature.user.User
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(private val source: UserDataSource) : UserRepository {
    override suspend fun loadUsers(): Result<Throwable, List<User>> = source.fetchUsers()
}
