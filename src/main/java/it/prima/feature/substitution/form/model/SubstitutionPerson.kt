/*
 * Models the person in a substitution form as a serializable sealed type, either a natural person
 * or a company, with every field nullable.
 */
package it.prima.feature.substitution.form.model

import it.prima.feature.quotation.motor.person.CompanyType
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
sealed class SubstitutionPerson{
    @Serializable
    data class Natural(
        val fullName: SecretString?,
        val fullResidentialAddress: SecretString?
    ): SubstitutionPerson()
    /**
     * The company case holds a field-office address instead of a residential one.
     */
    @Serializable
    data class Legal(
        val companyType: CompanyType?,
        val companyName: SecretString?,
        val fullFieldOfficeAddress: SecretString?
    ): SubstitutionPerson()
}
