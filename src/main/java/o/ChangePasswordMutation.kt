/*
 * Describes the changePassword GraphQL mutation: the three password strings become query
 * variables, and the adapter turns the untyped response map into nested data classes under
 * me.changePassword. The result shape is chosen by __typename. A failure branch carries an error
 * code and validation errors, and a success branch carries a flag. The operation id, query text
 * and name come from the companion constants.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class ChangePasswordMutation(
  val oldPassword: String,
  val newPassword: String,
  val newPasswordCheck: String,
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Keys match the $-variables in OPERATION_QUERY, where newPassword feeds the server argument
      // password and newPasswordCheck feeds passwordCheck.
      writer.writeVariables("oldPassword" to oldPassword, "newPassword" to newPassword, "newPasswordCheck" to newPasswordCheck)
  }

  /**
   * A missing me or changePassword yields null at that level, while a missing __typename makes the
   * String cast throw.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
      Data(data.obj("me")?.let { me ->
          Me(me.obj("changePassword")?.let { answer ->
              val typename = answer["__typename"] as String
              @Suppress("UNCHECKED_CAST")
              ChangePassword(
                  typename,
                  if (typename == "ChangePasswordResponseFailure") {
                      // An error name with no matching ChangePasswordError becomes GENERIC_ERROR.
                      // Unknown validation error names are dropped by mapNotNull, so a list
                      // holding only unknown names becomes empty and a null list stays null.
                      OnChangePasswordResponseFailure(
                          ChangePasswordError.entries.firstOrNull { it.name == answer["error"] } ?: ChangePasswordError.GENERIC_ERROR,
                          (answer["validationErrors"] as List<String>?)?.mapNotNull { raw -> ValidationError.entries.firstOrNull { it.name == raw } },
                      )
                  } else null,
                  if (typename == "ChangePasswordResponseSuccess") OnChangePasswordResponseSuccess(answer["success"] as Boolean?) else null,
              )
          })
      })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  override fun toString(): String =
      "setColor(onActivityResized=$oldPassword, ICustomTabsCallback=$newPassword, onActivityLayout=$newPasswordCheck)"

  data class Data(
    val me: Me?,
  ) : Mutation.Data

  data class Me(
    val changePassword: ChangePassword?,
  )

  /**
   * At most one branch is non-null, and a __typename matching neither type leaves both null.
   */
  data class ChangePassword(
    val __typename: String,
    val onChangePasswordResponseFailure: OnChangePasswordResponseFailure?,
    val onChangePasswordResponseSuccess: OnChangePasswordResponseSuccess?,
  )

  data class OnChangePasswordResponseFailure(
    val error: ChangePasswordError,
    val validationErrors: List<ValidationError>?,
  )

  data class OnChangePasswordResponseSuccess(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b09e28a8ccaa8645ce50af819c2095dc5d5d1135042bd85143d77ad88bee05b9"

    val OPERATION_QUERY: String
      get() =
        "mutation changePassword(\$oldPassword: String!, \$newPassword: String!, \$newPasswordCheck: String!) { me { changePassword(oldPassword: \$oldPassword, password: \$newPassword, passwordCheck: \$newPasswordCheck) { __typename ... on ChangePasswordResponseFailure { error validationErrors } ... on ChangePasswordResponseSuccess { success } } } }"

    const val OPERATION_NAME: String = "changePassword"
  }
}
