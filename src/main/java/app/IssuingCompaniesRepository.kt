/*
 * Fetches issuing companies from the injected data source and keeps only those marked active, in
 * source order; an empty source yields an empty list.
 */
package app

import it.prima.domain.motor.issuingcompany.IssuingCompany

class IssuingCompaniesRepository @InjectConstructor constructor(private val source: IssuingCompaniesDataSource) {

    suspend fun activeIssuingCompanies(): List<IssuingCompany> {
        val companies = source.getIssuingCompanies()
        val activeCompanies = ArrayList<IssuingCompany>()
        for (company in companies) {
            if (company.isActive) {
                activeCompanies.add(company)
            }
        }
        return activeCompanies
    }
}
