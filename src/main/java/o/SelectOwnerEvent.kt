/*
 * Models the three user actions on the owner step: choosing an owner, adding one, or proceeding.
 */
package o

import it.prima.feature.welralin.domain.Owner

sealed class SelectOwnerEvent {
    data class OnOwnerClicked(
        val owner: Owner,
    ) : SelectOwnerEvent()

    object AddOwner : SelectOwnerEvent()

    object ProceedClicked : SelectOwnerEvent()
}
