/*
 * Motorcycle kind of Vehicle that adds only the ownUse flag, keeps the plate number as a
 * SecretString, and lets market value, mileage, kw, displacement, power source and loan be null.
 */
package it.prima.domain.motor.insurance.model

import common.PowerSource
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The generated serializer covers every constructor property, so each property's type must be
 * serializable too.
 */
@Serializable
data class Motorcycle(
    val ownUse: Boolean,
    override val plateNumber: SecretString,
    override val brandName: String,
    override val modelName: String,
    override val marketValue: Float?,
    override val vehicleType: Vehicle.Type,
    override val yearMileage: Int?,
    override val purchaseDate: LocalDate,
    override val registrationDate: LocalDate,
    override val kw: Int?,
    override val displacement: Int?,
    override val powerSource: PowerSource?,
    override val finiture: String,
    override val loan: Loan?,
) : Vehicle()
