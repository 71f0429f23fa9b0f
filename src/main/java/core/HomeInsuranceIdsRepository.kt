package core

/** The ids of the home insurances whose documents are prefetched. */
interface HomeInsuranceIdsRepository {
    suspend fun fetchIds(): List<String>
}
