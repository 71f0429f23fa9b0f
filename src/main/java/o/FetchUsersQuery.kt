/*
 * Describes a GraphQL query with no variables that fetches the users under the me field, each
 * either a natural person or a company, through two inline fragments. Apollo sends the id, name
 * and document from the companion and reads the reply through the DataAdapter into Data, then Me,
 * then a list of User.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

class FetchUsersQuery(
) : Query<FetchUsersQuery.Data> {
  /**
   * With no variables every instance asks the same thing, so equality and hashing depend on the
   * class alone.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other.javaClass == javaClass
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MeQueryResponseAdapter.DataAdapter.obj()

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  /**
   * Left empty because the query takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: String =
        "b8f511106ff2a9b6063661a7dde94adc1336a46df13e1b024dcbee8a97342e60"

    fun document(): String =
        "query fetchUsers { me { users { __typename ... on NaturalUser { code firstName lastName mobilePhone } ... on LegalUser { code companyName mobilePhone } } } }"

    const val OPERATION_NAME: String = "fetchUsers"
  }

  /**
   * Each fragment field is null unless __typename matches that fragment's type.
   */
  data class User(
    val __typename: String,
    val onNaturalUser: OnNaturalUser?,
    val onLegalUser: OnLegalUser?
  )

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val users: List<User>
  )

  data class OnNaturalUser(
    val code: String,
    val firstName: String,
    val lastName: String,
    val mobilePhone: String?
  )

  data class OnLegalUser(
    val code: String,
    val companyName: String,
    val mobilePhone: String?
  )
}
