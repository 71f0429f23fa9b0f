package core

/** The ids of the motor insurances whose documents are prefetched. */
interface MotorInsuranceIdsRepository {
    suspend fun fetchIds(): List<String>
}
