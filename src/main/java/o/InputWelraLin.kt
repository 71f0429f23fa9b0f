package o

import java.time.LocalDate

/**
 * The fast quote's request: the plate and the owner's data that the WelraLin steps gather; the owner
 * gives an occupation or, for a vehicle used for work, its activity.
 */
data class InputWelraLin(
    val plateNumber: String,
    val vehicleType: String,
    val birthDate: LocalDate,
    val civilStatus: String,
    val occupation: String?,
    val vehicleActivity: String?,
    val phoneNumber: String,
    val licenseYear: Int,
    val userPrivacyCommercial: Boolean,
    val mgmDiscountCode: String?,
)
