package common

import app.IssuingCompanyRepository
import javax.inject.Inject
import o.IssuingCompanySource

/**
 * The issuing companies sync: fetches the backend's companies and, when that succeeds, stores them
 * in place of the ones stored before. A failed fetch leaves the store as it was.
 */
class IssuingCompaniesRepository @Inject constructor(
    private val source: IssuingCompanySource,
    private val store: IssuingCompanyRepository,
) {
    suspend fun syncIssuingCompanies(): Result<Throwable, Unit> =
        when (val companies = source.getIssuingCompanies()) {
            is Result.Success -> {
                store.saveIssuingCompanies(companies.value)
                Result.Success(Unit)
            }
            is Result.Failure -> companies
        }
}
