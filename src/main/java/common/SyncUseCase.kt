package common

import com.apollographql.apollo3.exception.ApolloNetworkException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.BadgeView
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider

/**
 * Syncs the addresses of the website's and the partners' pages: each link that the backend gives for
 * a page the app knows is stored, in place of the one before. A backend out of reach is a NETWORK
 * failure; an answer without data is UNKNOWN.
 */
class SyncUseCase @Inject constructor(
    private val client: GraphQLClient,
    private val links: ExternalLinkProvider,
) {
    suspend fun sync(): Outcome<SyncError.Type, Unit> {
        val data = try {
            client.query(BadgeView()).data
        } catch (e: ApolloNetworkException) {
            return Outcome.Failure(SyncError.Type.NETWORK)
        } ?: return Outcome.Failure(SyncError.Type.UNKNOWN)
        (data.websiteAccessLinks.map { it.slug.name to it.url } + data.partnerLinks.map { it.slug.name to it.url })
            .forEach { (slug, url) -> ExternalLinkType.entries.firstOrNull { it.name == slug }?.let { links.setLink(it, url) } }
        return Outcome.Success(Unit)
    }
}
