/*
 * Runs the external links query and flattens its two lists into one list of ExternalLink, with
 * website links first and partner links after them. Each slug is mapped to an ExternalLink.Type,
 * and null entries or slugs with no matching type are dropped. A response with no data becomes an
 * UNKNOWN failure. A RequestException is reported and becomes a NETWORK_ERROR failure.
 */
package app

public class ExternalLinksRepositoryImpl @InjectConstructor constructor(
    private val graphQlClient: GraphQlClient,
) : ExternalLinksRepository {
    /**
     * Only RequestException is caught here, so any other exception from the query or the mapping
     * reaches the caller.
     */
    override suspend fun getExternalLinks(): Outcome<DataError, List<ExternalLink>> = try {
        graphQlClient.query(ExternalLinksQuery())
            .data
            ?.let { data ->
                Outcome.Success(
                    data.websiteAccessLinks.mapNotNull { link ->
                        link?.let {
                            // For example, a list holding a null entry, a TERMS link and a link
                            // with an unlisted slug yields a single ExternalLink of type TERMS.
                            when (link.slug) {
                                WebsiteLinkSlug.COOKIE_POLICY -> ExternalLink.Type.COOKIE_POLICY
                                WebsiteLinkSlug.NEW_QUOTE -> ExternalLink.Type.NEW_QUOTE
                                WebsiteLinkSlug.NEW_FAMILY_QUOTE -> ExternalLink.Type.NEW_FAMILY_QUOTE
                                WebsiteLinkSlug.MGM_INFO -> ExternalLink.Type.MGM_INFO
                                WebsiteLinkSlug.PROFILE -> ExternalLink.Type.PROFILE
                                WebsiteLinkSlug.MY_QUOTES -> ExternalLink.Type.MY_QUOTES
                                WebsiteLinkSlug.TERMS -> ExternalLink.Type.TERMS
                                WebsiteLinkSlug.PRIVACY_POLICY -> ExternalLink.Type.PRIVACY_POLICY
                                WebsiteLinkSlug.LEGAL_NOTES -> ExternalLink.Type.LEGAL_NOTES
                                WebsiteLinkSlug.PRIVACY -> ExternalLink.Type.PRIVACY
                                WebsiteLinkSlug.APP_HOME_DISCOUNT_DETAILS -> ExternalLink.Type.APP_HOME_DISCOUNT_DETAILS
                                WebsiteLinkSlug.AFFILIATED_BODYSHOPS -> ExternalLink.Type.AFFILIATED_BODYSHOPS
                                // Slugs the app has no link type for are skipped.
                                else -> null
                            }?.let { linkType ->
                                ExternalLink(link.url, linkType)
                            }
                        }
                    } + data.partnerLinks.mapNotNull { link ->
                        when (link.slug) {
                            // Only these four partner slugs become links, and any other partner
                            // slug is skipped the same way as an unlisted website slug.
                            PartnerSlug.CLAIMS_DOTTOR_GRANDINE -> ExternalLink.Type.CLAIMS_DOTTOR_GRANDINE
                            PartnerSlug.CLAIMS_MAESTRI_DELLA_GRANDINE -> ExternalLink.Type.CLAIMS_MAESTRI_DELLA_GRANDINE
                            PartnerSlug.CLAIMS_VETROCAR -> ExternalLink.Type.CLAIMS_VETROCAR
                            PartnerSlug.CLAIMS_LA_CLINICA_DEL_PARABREZZA -> ExternalLink.Type.CLAIMS_LA_CLINICA_DEL_PARABREZZA
                            else -> null
                        }?.let { linkType ->
                            ExternalLink(link.url, linkType)
                        }
                    }
                )
            } ?: Outcome.Failure(DataError.UNKNOWN)
    } catch (f: RequestException) {
        ErrorReporter.report(RuntimeException(f))
        Outcome.Failure(DataError.NETWORK_ERROR)
    }
}
