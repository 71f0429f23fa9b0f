/*
 * Sealed set of guarantee events: only OnGuaranteeClick and OnEditGuaranteesResult carry data, and
 * the rest are singletons compared by identity.
 */
package app

import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee

sealed class GuaranteeEvent {

    object OnContinue : GuaranteeEvent()
    object OnDismiss : GuaranteeEvent()
    data class OnGuaranteeClick(val guarantee: SaveGuarantee) : GuaranteeEvent()
    object OnRetry : GuaranteeEvent()
    object OnClose : GuaranteeEvent()
    object OnBack : GuaranteeEvent()
    /**
     * Carries only the save id string, not the save itself.
     */
    data class OnEditGuaranteesResult(val saveId: String) : GuaranteeEvent()
}
