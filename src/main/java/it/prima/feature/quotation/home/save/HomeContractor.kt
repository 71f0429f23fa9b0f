/*
 * Holds the buyer's answers for a home cover in a serializable form. First and last name,
 * birthplace, phone and VAT number are held as SecretString and can never be null, while every
 * other answer can be.
 */
package it.prima.feature.quotation.home.save

import app.LocalDateSerializer
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The person who buys the home cover. Answers the user left unspecified are null.
 */
@Serializable
data class HomeContractor(
    val address: HomeContractorAddress?,
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate?,
    val fiscalCode: String?,
    val email: String?,
    val householdSize: HouseholdSize?,
    val roomCount: RoomCount?,
    val firstName: SecretString,
    val lastName: SecretString,
    val birthPlace: SecretString,
    val phone: SecretString,
    val vat: SecretString,
    val gender: Gender?,
    val role: Role?,
    val claimCount: ClaimCount?,
) {
    /**
     * kotlinx.serialization writes these enum constants by name, so renaming one changes what is
     * stored and read.
     */
    enum class HouseholdSize { ONE, TWO, THREE, FOUR, FIVE_OR_MORE }

    enum class RoomCount { ZERO, ONE, TWO, THREE, FOUR, FIVE_OR_MORE }

    enum class Gender { MALE, FEMALE }

    enum class Role { OWNER, TENANT }

    enum class ClaimCount { NONE, ONE, TWO_OR_MORE }
}
