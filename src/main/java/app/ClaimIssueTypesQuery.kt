/*
 * Defines an Apollo GraphQL query with no variables that fetches roadside assistance issue types.
 * Each returned object becomes a description and slug pair inside Data.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.objects

class ClaimIssueTypesQuery(): Query<ClaimIssueTypesQuery.Data> {

    /**
     * Any two instances compare equal because the query carries no state of its own, and hashCode
     * agrees by hashing only the class.
     */
    override fun equals(other: Any?): Boolean {
      return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
      return this::class.hashCode()
    }

    override fun id() = "494ed40a6cb8b4f4420ca40d8468da8533b65fb5d4ec9d3c70bc8820512fee34"

    override fun document() = OPERATION_DOCUMENT

    override fun name() = "claimIssueTypes"

    /**
     * Reads the object list under roadsideAssistanceRequestIssueTypes. A missing or non-string
     * description or slug makes the cast throw instead of producing an item.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.objects("roadsideAssistanceRequestIssueTypes").map { RoadsideAssistanceRequestIssueType(it["description"] as String, it["slug"] as String) })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    /**
     * Left empty because the operation document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
       val roadsideAssistanceRequestIssueTypes: List<RoadsideAssistanceRequestIssueType>
       ) : Query.Data {
    }

    data class RoadsideAssistanceRequestIssueType(
       val description: String,
       val slug: String
    ) {
    }

    companion object {
      val OPERATION_DOCUMENT: String = 
          "query claimIssueTypes { roadsideAssistanceRequestIssueTypes { description slug } }"
    }  
}
