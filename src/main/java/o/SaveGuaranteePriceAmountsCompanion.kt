/*
 * Models the screen states of a dashboard as a closed set of four cases. Two cases are data-free
 * singletons whose toString, equals and hashCode are spelled out. One case carries the full
 * content: vehicles, road assistance requests, home products, the available and selected insurance
 * type, and a visibility flag for other users' insurances. The last case carries only road
 * assistance requests. Code that matches on this type can rely on the compiler to check all four
 * cases.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest

internal sealed class SaveGuaranteePriceAmountsCompanion {

    object onActivityResized : SaveGuaranteePriceAmountsCompanion() {
        override fun toString(): String = "onActivityResized"

        /**
         * Equality is decided by type alone, so any instance of this object equals any other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is onActivityResized) {
                return false
            }
            return true
        }

        /**
         * The constant hash fits type-only equality, because the object has no fields.
         */
        override fun hashCode(): Int = 585294206
    }

    object extraCallbackWithResult : SaveGuaranteePriceAmountsCompanion() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is extraCallbackWithResult) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 1642654514
    }

    /**
     * The generated equals and hashCode compare all seven constructor properties.
     */
    data class extraCallback(
        val callToActionsState: SaveStatusBookedserializer,
        val vehicles: List<VehicleActivityManufacturingIndustriesserializer>,
        val roadAssistanceRequests: List<RoadAssistanceRequest>,
        val homeProducts: List<VehicleTypeCompanion>,
        val availableInsuranceTypes: V3d<defaulttoEpochDay>,
        val selectedInsuranceType: defaulttoEpochDay,
        val otherUsersWithSameContractorInsurancesVisible: Boolean
    ) : SaveGuaranteePriceAmountsCompanion() {
        /**
         * Prints under the label "Content" rather than the class name.
         */
        override fun toString(): String =
            "Content(callToActionsState=$callToActionsState, vehicles=$vehicles, " +
                "roadAssistanceRequests=$roadAssistanceRequests, homeProducts=$homeProducts, " +
                "availableInsuranceTypes=$availableInsuranceTypes, selectedInsuranceType=$selectedInsuranceType, " +
                "otherUsersWithSameContractorInsurancesVisible=$otherUsersWithSameContractorInsurancesVisible)"
    }

    data class onActivityLayout(
        val roadAssistanceRequests: List<RoadAssistanceRequest>
    ) : SaveGuaranteePriceAmountsCompanion() {
        /**
         * Prints under the label "Empty", keeping the generated equals and hashCode.
         */
        override fun toString(): String = "Empty(roadAssistanceRequests=$roadAssistanceRequests)"
    }
}
