/*
 * Builds the QuoteIssuingCompany for a quote by looking up the company by code in the repository,
 * and falls back to the names the quote carries.
 */
package o

import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.issuingcompany.QuoteIssuingCompany

class QuoteIssuingCompanyMapper @Inject constructor(
    private val repository: IssuingCompanyRepository,
) {
    /**
     * When fetch returns null, both names come from info's defaults. The code and the lock status
     * always come from info.
     */
    suspend fun load(info: IssuingCompanyInfo): QuoteIssuingCompany {
        val company: IssuingCompany? = repository.fetch(info.companyCode)
        // Names known to the repository win over the ones carried by the quote
        return QuoteIssuingCompany(
            info.companyCode,
            company?.name ?: info.defaultName,
            company?.shortName ?: info.defaultShortName,
            info.asCompanionStatus(),
        )
    }

    private fun IssuingCompanyInfo.asCompanionStatus(): CompanionStatus =
        when (isLocked) {
            true -> CompanionStatus.LOCKED
            false -> CompanionStatus.UNLOCKED
        }
}
