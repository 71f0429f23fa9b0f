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

@Serializable
internal sealed class WelraLinStepOutputData {
    @Serializable
    data class PlateNumber(
        val plateNumber: SecretString,
        val isMgmEligible: Boolean,
    ) : WelraLinStepOutputData()

    @Serializable
    data class BirthDate(
        @Serializable(with = LocalDateSerializer::class)
        val birthDate: LocalDate,
        val vehicleType: Vehicle.Type,
    ) : WelraLinStepOutputData()

    @Serializable
    sealed class SelectOwner : WelraLinStepOutputData() {
        @Serializable
        data class SelectedOwner(
            val owner: it.prima.feature.welralin.domain.Owner,
            val vehicleType: Vehicle.Type,
        ) : SelectOwner()

        @Serializable
        data object AddOwner : SelectOwner()
    }

    @Serializable
    data class Owner(
        val civilStatus: WelraLinCivilStatus,
        val occupationOrActivity: Either<WelraLinOccupation, WelraLinVehicleActivity>,
        val phoneNumber: SecretString,
        val licenseYear: Int,
        val userPrivacyCommercial: Boolean,
    ) : WelraLinStepOutputData()
}
