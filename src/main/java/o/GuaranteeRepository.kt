package o

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import common.reportError
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/**
 * The selection that adding guarantees to an insurance starts from: the backend makes a substitution quote for
 * the insurance with the ADD_GUARANTEES reason (SubstituteInsuranceMutation), whose prices are then read by id
 * (QuoteByIdQuery) as the guarantees selection takes them.
 */
class GuaranteeRepository @Inject constructor(
    private val client: GraphQLClient,
    @ApplicationContext private val context: Context,
) {
    sealed class Result {
        object Unavailable : Result()
        data class Ready(val slug: String, val price: QuotePriceConfiguration) : Result()
    }

    suspend fun fetchSelection(insuranceId: String): Result = try {
        val created = client.mutate(SubstituteInsuranceMutation(SubstituteInsuranceInput(insuranceId, listOf(ADD_GUARANTEES))))
            .data?.me?.substituteInsurance
        val quoteId = created?.onSubstituteInsuranceSuccess?.quoteId
        if (quoteId == null) {
            reportError(IllegalStateException("Add guarantees quote not created: ${created?.onSubstituteInsuranceFailure?.errors}"))
            Result.Unavailable
        } else {
            client.query(QuoteByIdQuery(quoteId)).data?.quote?.quoteGraphQL
                ?.let { SaveGraphQLMapper.quotePriceConfiguration(it, true, context.resources) }
                ?.let { Result.Ready(quoteId, it) }
                ?: Result.Unavailable
        }
    } catch (e: ApolloException) {
        Result.Unavailable
    }

    private companion object {
        const val ADD_GUARANTEES = "ADD_GUARANTEES"
    }
}
