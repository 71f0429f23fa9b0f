/*
 * Loads one insurance by id through a GraphQL query and returns the outcome as a Result instead of
 * throwing. The response is read down to me.insurance. A missing node becomes a failure whose
 * message joins the response's error entries. A node the mapper can't convert becomes a failure
 * with a fixed message. A SuspendFailure thrown along the way is logged and returned as a failure;
 * other exceptions are not caught here.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance

internal class InsuranceFetcher @Inject constructor(
    private val repository: InsuranceRepository,
    private val dispatcher: Dispatcher,
    private val mapper: Mapper,
) :
    InsuranceFetchable {

    override suspend fun fetchInsurance(id: String): Result<Throwable, Insurance> {
        return try {
            val data = repository.query(InsuranceQuery(id))
            val rawInsurance = data.data?.me?.insurance
            if (rawInsurance == null) {
                // No insurance in the response: report the GraphQL errors instead
                val sb = data.errors.orEmpty().joinToString(
                    transform = ErrorMessageTransform()
                )
                val ex = IllegalStateException(sb)
                ErrorLogger.log(ex)
                Result.Failure(ex)
            } else {
                val insurance = InsuranceMapper.toInsurance(
                    data = rawInsurance.insuranceGraphQL,
                    currentDateProvider = dispatcher,
                    dateFormatter = mapper
                )
                // A null from the mapper is turned into a failure without being logged, unlike the
                // missing-node case above.
                if (insurance != null) Result.Success(insurance)
                else Result.Failure(IllegalStateException("Can't convert insurance"))
            }
        } catch (e: SuspendFailure) {
            // The log receives the exception wrapped in a RuntimeException, while the returned
            // failure carries the original SuspendFailure.
            ErrorLogger.log(
                RuntimeException(e)
            )
            Result.Failure(e)
        }
    }
}
