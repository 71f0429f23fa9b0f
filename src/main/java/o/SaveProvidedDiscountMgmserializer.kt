/*
 * Lists the actions a screen can send as a closed set, so a handler's when can cover each one.
 * Objects stand for actions with no data. Data classes carry what the handler needs: a claims
 * email, a phone number, the tapped contact item, or the insurance to request assistance for.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

sealed class SaveProvidedDiscountMgmserializer {
    object Refresh : SaveProvidedDiscountMgmserializer()
    object Back : SaveProvidedDiscountMgmserializer()

    data class OnClaimsEmailClicked(val emailAddress: String) : SaveProvidedDiscountMgmserializer()
    object Dismiss : SaveProvidedDiscountMgmserializer()
    object Cancel : SaveProvidedDiscountMgmserializer()

    data class OnContactsDialogPhoneNumberClicked(val phoneNumber: String) : SaveProvidedDiscountMgmserializer()

    object Navigate : SaveProvidedDiscountMgmserializer()
    /**
     * Carries the same item type the vehicle list adapter shows, so a tapped row can be forwarded
     * as it is.
     */
    data class OnRoadAssistanceContactClicked(val contact: SaveRequiredDocumentApproved) : SaveProvidedDiscountMgmserializer()

    object ValidateRelationship : SaveProvidedDiscountMgmserializer()
    object Confirm : SaveProvidedDiscountMgmserializer()
    data class OnRequestRoadAssistanceClicked(val insurance: Insurance) : SaveProvidedDiscountMgmserializer()

    /**
     * These two objects form a pair, one sent for each direction of the change.
     */
    object Minimized : SaveProvidedDiscountMgmserializer()
    object Unminimized : SaveProvidedDiscountMgmserializer()

    object Stub : SaveProvidedDiscountMgmserializer()
}
