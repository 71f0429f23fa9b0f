/*
 * Holds one guarantee row of a motor quotation as an immutable Item subtype: its slug, display
 * label, optional price, flags for selected, editable and mandatory, and the display labels of the
 * guarantees it depends on or conflicts with.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.quotation.model.PriceBlock
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.feature.quotation.motor.vehicle.Vehicle
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer at compile time, so each property type, including
 * PriceBlock, Vehicle.Type and InstallmentConfiguration, must itself be serializable; priceBlock
 * may be null.
 */
@Serializable
data class GuaranteeItem(
    val guaranteeSlug: QuoteGuaranteeSlug,
    val guaranteeDisplayValue: String,
    val priceBlock: PriceBlock?,
    val selected: Boolean,
    val parentGuaranteesDisplayValues: List<String>,
    val incompatibleGuaranteesDisplayValues: List<String>,
    val isEditable: Boolean,
    val isMandatory: Boolean,
    val vehicleType: Vehicle.Type,
    val isSubstitution: Boolean,
    val installmentConfiguration: InstallmentConfiguration,
) : Item()
