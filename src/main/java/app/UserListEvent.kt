/*
 * Models user-list events as a sealed hierarchy of five stateless singletons plus one click event
 * carrying the clicked User.
 */
package app

import it.prima.feature.user.User

sealed class UserListEvent {

    object Loading : UserListEvent()

    object Success : UserListEvent()

    object Error : UserListEvent()

    object Empty : UserListEvent()

    data class OnUserClicked(
        val user: User
    ) : UserListEvent()

    object Cancelled : UserListEvent()
}
