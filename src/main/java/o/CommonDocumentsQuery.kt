/*
 * Defines a GraphQL query with no variables that fetches general documents and home documents in
 * one Apollo request. The client identifies the operation by the id, name and document text from
 * the companion object. The adapter turns the raw response map into Data, wrapping each entry's
 * fields in its fragment model. Because there are no variables, serializeVariables writes nothing
 * and every instance is interchangeable.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

class CommonDocumentsQuery : Query<CommonDocumentsQuery.Data> {

    data class Data(val documents: List<Document>?, val homeDocuments: List<HomeDocument>) : Query.Data
    data class Document(val __typename: String, val documentGraphQL: DocumentGraphQL)
    data class HomeDocument(val __typename: String, val homeDocumentGraphQL: HomeDocumentGraphQL)

    /**
     * Any two instances compare equal, and hashCode below is class-based to stay consistent with
     * that, since there are no variables to tell them apart.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * A null documents list stays null and null entries inside it are dropped, while homeDocuments
     * gets no such filtering; a missing or non-string __typename makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(
            (data["documents"] as List<Map<String, Any?>?>?)?.filterNotNull()?.map {
                Document(it["__typename"] as String, DocumentGraphQL(it.string("slug"), it.string("url")))
            },
            data.objects("homeDocuments").map {
                // A home document with a null url throws at the non-null assertion, so one bad
                // entry fails the whole response parse.
                HomeDocument(it["__typename"] as String, HomeDocumentGraphQL(HomeDocumentKind.safeValueOf(it.string("type")), it.string("url")!!))
            },
        )
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    companion object {
        const val OPERATION_ID: String = "5cc0d1921d270df7a3373c2de7a3b34edd34914cd60130c07362ea886a89e125"

        /**
         * The fragments named in the query body are declared after it in the same string, and
         * their fields (slug and url, type and url) are the keys the adapter reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CommonDocuments { documents { __typename ...DocumentGraphQL } homeDocuments { __typename ...HomeDocumentGraphQL } }  fragment DocumentGraphQL on Document { slug url }  fragment HomeDocumentGraphQL on HomeDocument { type url }"

        const val OPERATION_NAME: String = "CommonDocuments"
    }
}
