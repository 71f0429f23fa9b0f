/*
 * Describes a GraphQL query with no variables that fetches the slug and url of every website
 * access link and partner link. document() supplies the query text, id() a fixed identifier and
 * name() the operation name. The adapter turns the response maps into a Data object. Each slug
 * goes through safeValueOf, and each url must be present or the !! throws a NullPointerException.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/**
 * GraphQL query that loads the website access links and the partner links.
 */
class BadgeView : Query<BadgeView.Data> {
    override fun document(): String {
        return queryDocument
    }

    override fun name(): String {
        return "WebsiteAccessLinksQuery"
    }

    /**
     * The identifier is a constant returned on every call, which fits a query with no variables.
     */
    override fun id(): String {
        return "fe7908eacb1085fcfe95af4e5a07304cc85bcf47a46e32716db2f60623831c76"
    }

    /** The answer is read as JSON maps; a slug is read by its name. */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(
            data.objects("websiteAccessLinks").map { WebsiteAccessLink(WebsiteAccessLinkSlug.safeValueOf(it.string("slug")), it.string("url")!!) },
            data.objects("partnerLinks").map { PartnerLink(PartnerLinkSlug.safeValueOf(it.string("slug")), it.string("url")!!) },
        )
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query has no variables to write.
    }

    /**
     * Any two instances of exactly this class are equal. An instance of a subclass is not, because
     * javaClass must match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * The hash comes from the class alone, so all equal instances share it.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Both lists keep the order of the response arrays, since map preserves element order.
     */
    data class Data(
        val websiteAccessLinks: List<WebsiteAccessLink>,
        val partnerLinks: List<PartnerLink>,
    ) : Query.Data

    data class PartnerLink(
        val slug: PartnerLinkSlug,
        val url: String,
    )

    data class WebsiteAccessLink(
        val slug: WebsiteAccessLinkSlug,
        val url: String,
    )

    companion object {
        /**
         * The getter rebuilds nothing and returns the same literal on each access, which
         * document() passes on unchanged.
         */
        val queryDocument: String
            get() {
                return "query WebsiteAccessLinksQuery { websiteAccessLinks { slug url } partnerLinks { slug url } }"
            }
    }
}
