package common

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.FullQuoteQuery

/** The website's full quote for a plate that the fast quote can't take, with the invite code. */
class GetFullQuoteUrlByPlateNumber @Inject constructor(val repository: Repository) {
    class Repository @Inject constructor(private val client: GraphQLClient) {
        suspend fun getFullQuoteUrl(plateNumber: SecretString, mgmDiscountCode: String?): Outcome<Throwable, String> = try {
            Outcome.Success(client.query(FullQuoteQuery(plateNumber.value, mgmDiscountCode)).dataAssertNoErrors.websiteActionLinks.fullQuoteRedirect.url)
        } catch (e: ApolloException) {
            Outcome.Failure(e)
        }
    }
}
