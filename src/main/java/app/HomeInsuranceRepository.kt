/*
 * Thin repository over the injected InsuranceService; the static suspend helper passes the string
 * straight to the service's fetchHomeInsurance and returns its HomeInsurance.
 */
package app

import it.prima.feature.insurance.home.HomeInsurance

open class HomeInsuranceRepository @Inject constructor(
    private val service: InsuranceService
) {

    companion object {
        @JvmStatic
        suspend fun fetchHomeInsurance(repository: HomeInsuranceRepository, s: String): HomeInsurance {
            return repository.service.fetchHomeInsurance(s)
        }
    }
}
