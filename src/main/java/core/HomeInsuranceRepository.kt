package core

import it.prima.feature.insurance.home.HomeInsurance

/** The user's home insurances whose documents the app keeps on the device. */
interface HomeInsuranceRepository {
    suspend fun fetchInsurances(): List<HomeInsurance>
}
