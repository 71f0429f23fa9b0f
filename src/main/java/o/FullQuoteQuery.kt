/*
 * Builds an Apollo GraphQL query that sends a plate number and an optional discount code, and
 * reads back one redirect URL. serializeVariables writes the two variables and document supplies
 * the query text from the companion object. adapter maps the response map into the nested Data,
 * WebsiteActionLinks and FullQuoteRedirect classes.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class FullQuoteQuery(
    val plateNumber: String,
    val mgmDiscountCode: String?
) : Query<FullQuoteQuery.Data> {
    override fun id(): String = "cddbc56da60e986d8d7fb3dfe8213fa91f2d6d2d8e3254eafe78e6f1eaf0c116"

    override fun document(): String = Companion.document()

    override fun name(): String = "fullQuoteUrl"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeVariables("plateNumber" to plateNumber)
        // The discount code key is always written, as an explicit JSON null when absent, so the
        // nullable $mgmDiscountCode variable appears in every variables object.
        writer.name("mgmDiscountCode").apply { if (mgmDiscountCode == null) nullValue() else value(mgmDiscountCode) }
    }

    /**
     * Each !! throws a NullPointerException if websiteActionLinks, fullQuoteRedirect or url is
     * missing from the response map.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(WebsiteActionLinks(FullQuoteRedirect(data.obj("websiteActionLinks")!!.obj("fullQuoteRedirect")!!.string("url")!!)))
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    data class Data(
        val websiteActionLinks: WebsiteActionLinks
    ) : Query.Data

    data class WebsiteActionLinks(
        val fullQuoteRedirect: FullQuoteRedirect
    )

    data class FullQuoteRedirect(
        val url: String
    )

    companion object {
        /**
         * The mgmDiscountCode variable is passed to the server argument named discountCode, not
         * one named after the variable.
         */
        fun document(): String = "query fullQuoteUrl(\$plateNumber: String!, \$mgmDiscountCode: String) { websiteActionLinks { fullQuoteRedirect(plateNumber: \$plateNumber, discountCode: \$mgmDiscountCode) { url } } }"
    }
}
