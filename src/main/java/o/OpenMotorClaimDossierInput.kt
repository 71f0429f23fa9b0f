package o

import java.time.LocalDate

/** What a claim's dossier is opened with: the insured vehicle's plate, the insured's birth date, the claim's date. */
data class OpenMotorClaimDossierInput(
    val plateNumber: String,
    val birthDate: LocalDate,
    val claimDate: LocalDate,
)

/** Whether the insurance covers natural events. */
enum class NaturalEventGuaranteeStatus { INCLUDED, NOT_INCLUDED }
