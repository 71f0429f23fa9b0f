/*
 * Models a quotation's subject as either a natural or a legal person for kotlinx.serialization.
 */
package it.prima.feature.quotation.motor.person

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable
import app.LocalDateSerializer
import java.time.LocalDate

/**
 * Because the class is sealed, a when over Person needs only the Natural and Legal branches, and
 * serialized data records which subtype it holds.
 */
@Serializable
sealed class Person {

    /**
     * birthDate uses LocalDateSerializer because kotlinx.serialization has no built-in support for
     * LocalDate.
     */
    @Serializable
    data class Natural(
        val firstName: SecretString,
        val lastName: SecretString,
        val fiscalCode: SecretString,
        val gender: Gender,
        val license: License,
        val civilStatus: CivilStatus?,
        val occupation: Occupation?,
        @Serializable(with = LocalDateSerializer::class)
        val birthDate: LocalDate,
        val birthCityName: SecretString?,
        val birthProvinceCode: SecretString?,
        val birthCountryName: SecretString?,
        val homeAddressEqualResidentialAddress: Boolean,
        val residentialAddress: Place?,
        val homeAddress: Place?,
        val qualification: Qualification?,
    ) : Person()

    /**
     * Every field except the office flag is nullable, so a Legal can be built from partial company
     * data.
     */
    @Serializable
    data class Legal(
        val companyName: String?,
        val companyType: CompanyType?,
        val fieldOffice: Place?,
        val registeredOffice: Place?,
        val registeredOfficeEqualFieldOffice: Boolean,
        val vat: String?,
    ) : Person()
}
