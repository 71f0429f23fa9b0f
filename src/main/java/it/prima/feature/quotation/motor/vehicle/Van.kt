/*
 * Models a van as a serializable data value that supplies every property Vehicle declares and adds
 * two van-only fields: whether it is for own use, and an optional activity.
 */
package it.prima.feature.quotation.motor.vehicle

import it.prima.secret.SecretString
import java.time.LocalDate
import it.prima.feature.substitution.model.PowerSource
import kotlinx.serialization.Serializable
import app.LocalDateSerializer

/**
 * Both dates are encoded through LocalDateSerializer. Fields such as marketValue, kw, powerSource
 * and loan may hold null.
 */
@Serializable
data class Van(
    val ownUse: Boolean,
    override val plateNumber: SecretString,
    override val brandName: String,
    override val modelName: String,
    override val marketValue: Float?,
    override val vehicleType: Vehicle.Type,
    override val yearMileage: Int?,
    @Serializable(with = LocalDateSerializer::class)
    override val purchaseDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    override val registrationDate: LocalDate,
    override val kw: Int?,
    override val displacement: Int?,
    override val powerSource: PowerSource?,
    val activity: VehicleActivity?,
    override val finiture: String,
    override val loan: Loan?
) : Vehicle()
