/*
 * Declares how the quotation screens are launched. Each method turns a quote id, a motor or home
 * save, a guarantee-selection payload or a family home-save action into an Android Intent, and the
 * Origin enum records where the user came from. The payload class is marked with
 * kotlinx.serialization's Serializable, and the enums carry the string values used for their
 * sources.
 */
package it.prima.feature.quotation

import android.content.Intent
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.vehicle.Vehicle
import kotlinx.serialization.Serializable

interface QuotationRouter {
    /**
     * Builds the intent for an existing quote identified by quoteId, with origin tagging the entry
     * point.
     */
    fun quotationIntent(
        quoteId: String,
        origin: Origin
    ): Intent

    /**
     * The motor and home overloads are picked at compile time by the static type of the save
     * argument.
     */
    fun createIntent(
        save: Save,
        origin: Origin
    ): Intent

    fun createIntent(save: HomeSave, origin: Origin): Intent

    fun createIntent(data: GuaranteesSelectionData): Intent
    fun createIntent(action: InsuranceAction.CreateFamilyStandaloneHomeSave): Intent

    fun previewIntent(
        quoteId: String,
        origin: Origin
    ): Intent

    /**
     * The companion object is empty but gives callers a receiver on which extension members of
     * QuotationRouter can be declared.
     */
    companion object

    @Serializable
    data class GuaranteesSelectionData(
        val quoteId: String,
        val vehicleType: Vehicle.Type,
        val quotePriceConfiguration: QuotePriceConfiguration,
        val originalSaveId: String?,
        val source: GuaranteeSelectionSource
    )

    @Suppress("EnumNaming")
    enum class GuaranteeSelectionSource(val value: String) {
        SAVE("save_page"),
        QUOTATION("quotation"),
        SUBSTITUTION("sost"),
        INSURANCE_ADD_GUARANTEES("add_guarantees")
    }

    @Suppress("EnumNaming")
    enum class Origin(val value: String?) {
        DASHBOARD("dashboard"),
        RENEWAL_CTA("renewal_cta"),
        RENEWAL_NOTIFICATION("renewal_notification"),
        SAVE_CTA("save_cta"),
        SAVE_SPOONING_NOTIFICATION("save_spooning_notification"),
        SAVE_NOTIFICATION("save_notification"),
        EMAIL("e_mail"),
        NOTIFICATION(null)
    }

    /** The screen that hands a save on to its next step (the substitution's effective-date change). */
    enum class SaveSource { SAVE, PAYMENT }
}
