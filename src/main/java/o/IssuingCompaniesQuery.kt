/*
 * Describes the GraphQL query that fetches motor-domain issuing companies: its id, document text
 * and response types. Reading and writing responses is handed to IssuingCompaniesQueryAdapters.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

class IssuingCompaniesQuery : Query<IssuingCompaniesQuery.Data> {
  /**
   * The query has no variables, so any two instances are equal, which matches the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = "IssuingCompaniesQuery"

  override fun adapter(): Adapter<Data> = IssuingCompaniesQueryAdapters.IssuingCompaniesAdapter.obj()

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(val issuingCompanies: List<IssuingCompany>) : Query.Data

  /**
   * issuingCompanyGraphQL is null when the adapter found that __typename did not match the
   * fragment's type.
   */
  data class IssuingCompany(val __typename: String, val issuingCompanyGraphQL: IssuingCompanyGraphQL?)

  companion object {
    /**
     * Returned by id() to identify this operation.
     */
    const val OPERATION_ID: String = "b97eadf761b0fa2c7e0eb4bd7b084cf78a5b30381c2db95ad2c76aabeee8c438"

    /**
     * Asks for __typename plus the IssuingCompanyGraphQL fragment fields for each company,
     * restricted to domain MOTOR.
     */
    fun document(): String = "query IssuingCompaniesQuery { issuingCompanies(domain: MOTOR) { __typename ...IssuingCompanyGraphQL } }  fragment IssuingCompanyGraphQL on IssuingCompany { slug name shortName phoneNumbers { roadAssistance { number description } } isCard enabled }"
  }
}
