/*
 * Converts the issuing-company GraphQL fragment into the domain IssuingCompany, copying slug,
 * names and enabled flag and reshaping the phone numbers and card flag.
 */
package o

import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.issuingcompany.IssuingCompanyPhoneNumber
import javax.inject.Inject
import model.CompensationType

/** Maps the IssuingCompanyGraphQL fragment to the app's issuing company, as the insurance mapper does. */
class IssuingCompanyMapper @Inject constructor() {
    fun toDomain(fragment: IssuingCompanyGraphQL): IssuingCompany = IssuingCompany(
        slug = fragment.slug,
        name = fragment.name,
        shortName = fragment.shortName,
        roadAssistancePhoneNumbers = fragment.phoneNumbers.roadAssistance.map {
            // Only road assistance numbers are carried over, each kept as its description and
            // number; an empty list stays empty.
            IssuingCompanyPhoneNumber(it.description, it.number)
        },
        compensationType = if (fragment.isCard) CompensationType.CARD else CompensationType.NO_CARD,
        isActive = fragment.enabled,
    )
}
