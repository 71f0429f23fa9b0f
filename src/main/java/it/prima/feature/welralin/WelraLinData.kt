/*
 * Holds the answers carried by one request in a form kotlinx.serialization can encode. The
 * file-wide EitherSerializer lets occupationOrActivity be stored as either an occupation or a
 * vehicle activity.
 */
@file:UseSerializers(EitherSerializer::class)

package it.prima.feature.welralin

import app.LocalDateSerializer
import arrow.core.Either
import arrow.core.serialization.EitherSerializer
import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The birth date is encoded through LocalDateSerializer. mgmDiscountCode may be null, and
 * withMgmCode returns a copy that replaces only that field and leaves the receiver unchanged.
 */
@Serializable
internal data class WelraLinData(
    val plateNumber: SecretString,
    val vehicleType: Vehicle.Type,
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate,
    val civilStatus: WelraLinCivilStatus,
    val occupationOrActivity: Either<WelraLinOccupation, WelraLinVehicleActivity>,
    val phoneNumber: SecretString,
    val licenseYear: Int,
    val userPrivacyCommercial: Boolean,
    val mgmDiscountCode: String?
) {
    /** The same request with the invite code of the chosen insurance. */
    fun withMgmCode(mgmDiscountCode: String) = copy(mgmDiscountCode = mgmDiscountCode)
}
