/*
 * Collects the ids of home insurances by mapping every insurance from the repository through the
 * mapper, and the resulting set drops duplicate ids.
 */
package app

import it.prima.feature.insurance.home.HomeInsurance
import o.createLocalApprovalIntent

class HomeInsuranceIdsProviderImpl @createLocalApprovalIntent constructor(
    private val repository: InsurancesRepository,
    private val company: HomeInsuranceMapper
) : HomeInsuranceIdsProvider {

    override suspend fun getIds(): Set<String> {
        return company.map(repository.getInsurances())
            .map(HomeInsurance::id)
            .toSet()
    }
}
