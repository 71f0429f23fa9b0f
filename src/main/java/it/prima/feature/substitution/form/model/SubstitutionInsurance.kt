/*
 * An immutable, serializable record of one insured vehicle: its type, model and plate, owner,
 * guide type and the dates its coverage starts and ends.
 */
package it.prima.feature.substitution.form.model

import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer

/**
 * kotlinx.serialization has no built-in serializer for java.time types, so each ZonedDateTime
 * names ZonedDateTimeSerializer. Every other property type must be serializable too.
 */
@Serializable
data class SubstitutionInsurance(
    val id: String,
    val code: SecretString,
    val vehicleType: Vehicle.Type,
    val modelName: String,
    val plateNumber: SecretString,
    val owner: SubstitutionPerson,
    val guideType: GuideType,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val effectiveDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val expirationDate: ZonedDateTime
)
