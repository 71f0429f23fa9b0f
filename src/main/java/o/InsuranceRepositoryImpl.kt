/*
 * Fetches insurance for a query from the primary source, and asks the fallback source only when
 * the primary returns null. Either result is mapped to an Intent.
 */
package o

import android.content.Intent

class InsuranceRepositoryImpl @createLocalApprovalIntent constructor(
    private val primarySource: InsuranceSource,
    private val fallbackSource: ResultInsuranceSource,
    private val mapper: InsuranceMapper
) : InsuranceRepository {
    override suspend fun fetchInsurance(query: String): Intent? {
        val primaryResult = primarySource.fetchInsurance(query)
        if (primaryResult != null) {
            return mapper.toIntent(null, primaryResult, false)
        }
        // A failed Result, or a null value, yields null.
        return fallbackSource.fetchInsuranceResult(query).getOrNull()
            ?.let { insurance -> mapper.toIntent(null, insurance, false) }
    }
}
