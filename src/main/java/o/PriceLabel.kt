/*
 * Builds the legal-notes result for a content intent from motor, home and road-assistance data.
 * loadLegalNotes fills each of its two parts only when the intent's matching flag is on and the
 * part has something to show, otherwise leaving it null; defaultLegalNotes returns both parts as
 * null.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.roadassistance.RoadAssistanceRequest

class PriceLabel @createLocalApprovalIntent constructor(
    private val buyer: Buyer,
    private val validator: Validator,
    private val vehicleType: VehicleTypeCar
) : PrimaryButtonState {

    override suspend fun loadLegalNotes(
        intent: ContentIntent,
        insurances: List<Insurance>,
        homeInsurances: List<HomeInsurance>,
        roadAssistance: List<RoadAssistanceRequest>,
    ): LegalNotesResult {
        val progressOverlay = if (intent.isProgressOverlayEnabled) {
                // Built from whether validator and buyer (second argument true) return any items,
                // the addOnEdit result and the road-assistance list; the overlay is dropped when
                // none of its four visibility checks holds.
                ProgressOverlay(
                    validator(insurances).isNotEmpty(),
                    buyer(insurances, true).isNotEmpty(),
                    addOnEdit(insurances),
                    roadAssistance
                ).takeIf { it.canMergeWithBulletList || it.titlesList.isNotEmpty() || it.isSecondaryVisible || it.isPrimaryVisible }
            } else {
                null
            }
        val priceSuffix = priceSuffix(intent, homeInsurances)
        return LegalNotesResult(
            progressOverlay = progressOverlay,
            priceSuffix = priceSuffix
        )
    }

    override fun defaultLegalNotes(): LegalNotesResult {
        return LegalNotesResult(
            progressOverlay = null,
            priceSuffix = null
        )
    }

    private suspend fun priceSuffix(
        intent: ContentIntent,
        homeInsurances: List<HomeInsurance>,
    ): PriceSuffix? = if (intent.isPriceSuffixEnabled) {
        // The suffix is kept only when its flag is true, so any returned suffix has priceSuffix
        // set.
        PriceSuffix(priceSuffix = hasStandardHomeInsurance(homeInsurances)).takeIf { it.priceSuffix }
    } else {
        null
    }

    // True if any standard home insurance has an id contained in the set provided by vehicleType
    private suspend fun hasStandardHomeInsurance(homeInsurances: List<HomeInsurance>): Boolean {
        val vehicletype = vehicleType()
        return homeInsurances.any { vehicletype.contains(it.id) && it.productType is HomeProductType.Standard }
    }
}
