/*
 * Queries a quote by its id and maps the GraphQL data to a QuotePriceConfiguration, using the
 * app's resources. A missing quote, or any null on the way to it, becomes an IllegalStateException
 * failure. An ApolloException from the query becomes a failure too, while other exceptions
 * propagate.
 */
package common

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.QuoteByIdQuery
import o.SaveGraphQLMapper

/** Reads a quote back by its id, with the prices that the guarantees selection starts from. */
class FetchQuotePriceConfigurationByQuoteId @Inject constructor(
    private val client: GraphQLClient,
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke(quoteId: String): Result<Throwable, QuotePriceConfiguration> = try {
        client.query(QuoteByIdQuery(quoteId)).data?.quote?.quoteGraphQL
            ?.let { SaveGraphQLMapper.quotePriceConfiguration(it, false, context.resources) }
            ?.let { Result.Success(it) }
            ?: Result.Failure(IllegalStateException("Quote $quoteId not found"))
    } catch (e: ApolloException) {
        Result.Failure(e)
    }
}
