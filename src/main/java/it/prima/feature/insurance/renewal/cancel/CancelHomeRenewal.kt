package it.prima.feature.insurance.renewal.cancel

import com.apollographql.apollo3.exception.ApolloException
import common.Result
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.CancelHomeRenewalMutation
import timber.log.Timber

/** Asks the backend not to renew a home insurance; any refusal or network error is a failure. */
internal class CancelHomeRenewal @Inject constructor(private val client: GraphQLClient) {
    suspend fun cancel(insuranceCode: String): Result<Unit, Unit> = try {
        if (client.mutate(CancelHomeRenewalMutation(insuranceCode)).data?.me?.cancelHomeInsurance?.success == true) {
            Result.Success(Unit)
        } else {
            Result.Failure(Unit)
        }
    } catch (e: ApolloException) {
        Timber.e(e)
        Result.Failure(Unit)
    }
}
