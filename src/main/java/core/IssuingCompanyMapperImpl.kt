/*
 * Maps parsed IssuingCompanyData into the domain IssuingCompany. Road-assistance phone numbers
 * come from the data, and names come preferably from the repository's stored company. mapCompany
 * suspends on repository.getCompany and reports, without failing, a company with no phone numbers.
 */
package core

import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.issuingcompany.IssuingCompanyPhoneNumber

internal class IssuingCompanyMapperImpl @InjectConstructor constructor(private val repository: IssuingCompanyRepository) :
    IssuingCompanyMapper {
    override suspend fun map(data: IssuingCompanyData): IssuingCompany {
        mapCompany(data).also { return it }
    }

    private suspend fun mapCompany(
        data: IssuingCompanyData
    ): IssuingCompany {
        val phoneNumbers = data.phoneNumbers.roadAssistance.map { phoneNumber ->
            IssuingCompanyPhoneNumber(
                phoneNumber.description,
                phoneNumber.number,
            )
        }

        // A null result means no stored company for the slug, and then both names fall back to the
        // data.
        val fullCompanyDetail = repository.getCompany(data.slug)
        // An empty list is still mapped: the exception is only handed to ErrorLogger, never
        // thrown.
        if (phoneNumbers.isEmpty()) {
            val exception = IllegalStateException("No phone numbers for the company with slug ${data.slug}.")
            ErrorLogger.log(exception)
        }
        // Names of the stored company win over the ones in the data
        return IssuingCompany(
            data.slug,
            fullCompanyDetail?.name ?: data.name,
            fullCompanyDetail?.shortName ?: data.shortName,
            phoneNumbers,
            if (data.isCard) {
                IssuingCompanyType.CARD
            } else {
                IssuingCompanyType.NON_CARD
            },
            data.enabled,
        )
    }
}
