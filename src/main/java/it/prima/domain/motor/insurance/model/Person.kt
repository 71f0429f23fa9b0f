package it.prima.domain.motor.insurance.model

import common.CompanyType
import common.Gender
import common.LocalDateSerializer
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * Defines either a [Natural] or a [Legal] person.
 */
@Serializable
sealed class Person {
    /**
     * Defines a [Natural] person.
     */
    @Serializable
    data class Natural(
        /**
         * The first name of the [Natural] person.
         */
        val firstName: SecretString,

        /**
         * The last name of the [Natural] person.
         */
        val lastName: SecretString,

        /**
         * The identification code in Italian fiscal area of the [Natural] person.
         */
        val fiscalCode: SecretString,

        /** The [Natural] person's [Gender]. */
        val gender: Gender,

        /** The [Natural] person's [License]. */
        val license: License,

        /** The [Natural] person's [CivilStatus]. */
        val civilStatus: CivilStatus?,

        /** The [Natural] person's [Occupation]. */
        val occupation: Occupation?,

        /**
         * The [Natural] person's birth date.
         */
        @Serializable(with = LocalDateSerializer::class)
        val birthDate: LocalDate,

        /** The [Natural] person's birth city name. */
        val birthCityName: SecretString?,

        /**
         * The [Natural] person's birth province code.
         */
        val birthProvinceCode: SecretString?,

        /**
         * The [Natural] person's birth country name.
         */
        val birthCountryName: SecretString?,

        /** Whether [homeAddress] is equal to [residentialAddress]. */
        val homeAddressEqualResidentialAddress: Boolean,

        /** The [Natural] person's [Place] of real address. */
        val residentialAddress: Place?,

        /** The [Natural] person's [Place] of home address. */
        val homeAddress: Place?,

        val qualification: Qualification?,
    ) : Person()

    /**
     * Defines a [Legal] person.
     */
    @Serializable
    data class Legal(
        /** The [Legal] person's company name. */
        val companyName: String?,

        /** The [Legal] person's [CompanyType]. */
        val companyType: CompanyType?,

        /** The [Legal] person's [Place] of field office. */
        val fieldOffice: Place?,

        /** The [Legal] person's [Place] of head office. */
        val registeredOffice: Place?,

        /** Whether [registeredOffice] is equal to [fieldOffice]. */
        val registeredOfficeEqualFieldOffice: Boolean,

        /** The [Legal] person's vat. */
        val vat: String?,
    ) : Person()
}
