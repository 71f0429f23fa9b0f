package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

class CommonDocumentsQuery : Query<CommonDocumentsQuery.Data> {

    /**
     * documents may be null; homeDocuments is always present.
     */
    data class Data(val documents: List<Document>?, val homeDocuments: List<HomeDocument>) : Query.Data
    data class Document(val __typename: String, val documentGraphQL: DocumentGraphQL)
    data class HomeDocument(val __typename: String, val homeDocumentGraphQL: HomeDocumentGraphQL)

    /**
     * The query takes no variables, so all instances are equal and share one hash code.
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

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> {
        return CommonDocumentsQuery_ResponseAdapter.Data.nullable() as Adapter<Data>
    }

    /**
     * No variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    companion object {
        /**
         * Identifies this operation document; keep it in step with OPERATION_DOCUMENT when the
         * query text changes.
         */
        const val OPERATION_ID: String = "5cc0d1921d270df7a3373c2de7a3b34edd34914cd60130c07362ea886a89e125"

        val OPERATION_DOCUMENT: String
            get() = "query CommonDocuments { documents { __typename ...DocumentGraphQL } homeDocuments { __typename ...HomeDocumentGraphQL } }  fragment DocumentGraphQL on Document { slug url }  fragment HomeDocumentGraphQL on HomeDocument { type url }"

        const val OPERATION_NAME: String = "CommonDocuments"
    }
}
