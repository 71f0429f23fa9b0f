/*
 * User and lifecycle events of the road-assistance request screen, each case either a data class
 * carrying its input or a singleton object.
 */
package o

import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.secret.SecretString

sealed class RoadAssistanceEvent {

    data class OnSendRequestClick(

        val phoneNumber: String,

        val issueType: ClaimIssueType?

    ) : RoadAssistanceEvent()

    data class OnPhoneNumberChanged(val phoneNumber: SecretString) : RoadAssistanceEvent()

    object OnScreenShown : RoadAssistanceEvent()

    object OnCloseClick : RoadAssistanceEvent()
}
