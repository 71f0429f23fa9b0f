/*
 * Fetches all insurances from the source, runs the whole list through the filter, and returns the
 * remaining insurance ids as a set with duplicates removed.
 */
package dashboard

import app.InsuranceSource
import javax.inject.Inject
import o.InsuranceFilter

class DefaultInsuranceIdsProvider @Inject constructor(
    private val insuranceSource: InsuranceSource,
    private val insuranceFilter: InsuranceFilter,
) : InsuranceIdsProvider {
    override suspend fun fetchInsuranceIds(): Set<String> =
        insuranceSource.fetchInsurances()
            .let(insuranceFilter::filter)
            .map { it.id }.toSet()
}
