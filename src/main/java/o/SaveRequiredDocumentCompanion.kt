/*
 * Holds a list of SaveRequiredDocumentApproved entries and a required flag, plus an optional
 * Status dialog and Action, both null by default.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

data class SaveRequiredDocumentCompanion(val documents: List<SaveRequiredDocumentApproved>, val required: Boolean, val status: Status? = null, val action: Action? = null) {

    override fun toString(): String =
        "SaveRequiredDocumentCompanion(onActivityLayout=$documents, extraCallbackWithResult=$required, onActivityResized=$status, extraCallback=$action)"

    /**
     * Dialog to show.
     */
    sealed class Status {
        data class ClaimsDialog(val phoneNumber: String, val email: String, val certifiedEmail: String) : Status() {
            /**
             * Not a constructor parameter, so the generated equals, copy and componentN ignore it.
             * It is always false, yet it still appears in toString and hashCode.
             */
            private val isPhoneNumber24h: Boolean = false

            override fun toString(): String =
                "ClaimsDialog(phoneNumber=$phoneNumber, isPhoneNumber24h=$isPhoneNumber24h, email=$email, certifiedEmail=$certifiedEmail)"

            /**
             * Chains the fields with the usual 31 multiplier. Because the flag never changes, two
             * dialogs that are equal on their three strings still get equal hashes.
             */
            override fun hashCode(): Int =
                ((phoneNumber.hashCode() * 31 + isPhoneNumber24h.hashCode()) * 31 + email.hashCode()) * 31 + certifiedEmail.hashCode()
        }
        data class RoadAssistanceDialog(val contact: SaveRequiredDocumentApproved) : Status()
    }

    /**
     * Action to perform.
     */
    sealed class Action {
        data class RoadAssistanceScreen(val insurance: Insurance) : Action()
        object Dismiss : Action()
        data class ClaimEmail(val emailAddress: String) : Action()
    }
}
