/*
 * Holds one saved quotation's summary as an immutable, kotlinx-serializable value. The file-level
 * serializer registration makes each ZonedDateTime property (effectiveDate, creationDate,
 * earlyDiscountExpirationDate) encode and decode through ZonedDateTimeSerializer, with no
 * per-property annotation.
 */
@file:UseSerializers(ZonedDateTimeSerializer::class)

package it.prima.feature.quotation.motor.save.model

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.quotation.motor.vehicle.VehicleActivity
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.ZonedDateTimeSerializer

/**
 * No constructor parameter has a default value, so under default Json settings decoding fails if
 * any key is missing, including the nullable ones such as owner or mobilePhone, which may only be
 * given as null.
 */
@Serializable
data class SaveSummary(
    val id: String,
    val code: SecretString,
    val guaranteesCount: Int,
    val effectiveDate: ZonedDateTime,
    val vehicleType: Vehicle.Type,
    val plateNumber: SecretString,
    val vehicleBrand: String,
    val vehicleModel: String,
    val status: SaveStatus,
    val creationDate: ZonedDateTime,
    val proposalType: SaveProposalType?,
    val riskType: RiskType,
    val actions: List<SaveAction>,
    val providedDiscounts: List<SaveProvidedDiscount>,
    val colorCase: ColorCase,
    val owner: Person?,
    val mgmDiscountIncluded: Boolean,
    val vanActivity: VehicleActivity?,
    val mobilePhone: SecretString?,
    val earlyDiscountExpirationDate: ZonedDateTime?,
    val websiteLink: ExternalLink,
    val installmentConfiguration: InstallmentConfiguration,
    val totalPrices: TotalPrices
)
