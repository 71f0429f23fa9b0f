package app

import it.prima.domain.motor.issuingcompany.IssuingCompany

/** The stored motor issuing companies; [IssuingCompanyRepositoryImpl] keeps them in the issuing companies database. */
interface IssuingCompanyRepository {
    suspend fun getIssuingCompanies(): List<IssuingCompany>

    suspend fun getIssuingCompany(slug: String): IssuingCompany?

    suspend fun saveIssuingCompanies(list: List<IssuingCompany>)
}
