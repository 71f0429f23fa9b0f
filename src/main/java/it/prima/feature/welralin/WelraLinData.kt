package it.prima.feature.welralin

import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable
import o.LocalDateSerializer
import o.Result

/**
 * Serializable snapshot of the quote form. Plate and phone stay wrapped in SecretString, and
 * occupationOrActivity holds either an occupation or a vehicle activity.
 */
@Serializable
data class WelraLinData(
    val plateNumber: SecretString,
    val vehicleType: Vehicle.Type,
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate,
    val civilStatus: WelraLinCivilStatus,
    val occupationOrActivity: Result<WelraLinOccupation, WelraLinVehicleActivity>,
    val phoneNumber: SecretString,
    val licenseYear: Int,
    val userPrivacyCommercial: Boolean,
    val mgmDiscountCode: String?
)
