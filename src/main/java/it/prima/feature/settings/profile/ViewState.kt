/*
 * Serializable state holding an optional secret email, optional users and whether the progress
 * overlay shows.
 */
package it.prima.feature.settings.profile

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
    val email: SecretString?,
    val usersViewState: UsersViewState?,
    val isProgressOverlayVisible: Boolean,
)
