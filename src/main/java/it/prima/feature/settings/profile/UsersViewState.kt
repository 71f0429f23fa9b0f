/*
 * Holds a user list as a serializable inline value class; outside code builds it only through
 * from.
 */
package it.prima.feature.settings.profile

import it.prima.feature.user.User
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UsersViewState private constructor(
    val users: List<User>
) {
    companion object {
        fun from(users: List<User>): UsersViewState = UsersViewState(users)
    }
}
