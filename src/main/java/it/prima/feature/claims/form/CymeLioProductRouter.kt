package it.prima.feature.claims.form

import it.prima.feature.claims.email.MotorClaimsEmailData
import javax.inject.Inject

/** The motor claim's e-mail data, from what the form holds: the chosen insurance and the basic info. */
internal class CymeLioProductRouter @Inject constructor(private val repository: CymeLioRepository) {
    fun emailAddress(): MotorClaimsEmailData {
        val state = repository.load()
        val basicInfo = state.basicInfo?.committed
        return MotorClaimsEmailData(
            insuranceCode = (basicInfo?.insurance ?: state.vehicleSelection?.committed?.insurance)?.code,
            ownerBirthDate = basicInfo?.birthDate,
            claimDate = basicInfo?.claimDate,
        )
    }
}
