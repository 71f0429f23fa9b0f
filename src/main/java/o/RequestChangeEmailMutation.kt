/*
 * Defines a GraphQL mutation that asks the server to change the current user's email, sending the
 * address as its single variable. The response adapter turns the raw `me` map into nested data
 * classes and fills the failure or success branch according to `__typename`. `Data.me` is null
 * when the response has no `me` object.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class RequestChangeEmailMutation(
      val email: String
) : Mutation<RequestChangeEmailMutation.Data> {
      companion object {
            fun document(): String = "mutation requestChangeEmail(\$email: String!) { me { requestChangeEmail(newEmail: \$email) { __typename ... on RequestChangeEmailFailure { error } ... on RequestChangeEmailSuccess { success } } } }"
      }

      override fun id(): String = "06b9d7267c31cb5098438eff41d0b5046ff1d7ffc69b639b270f29ab5a89dbfb"

      override fun document(): String = Companion.document()

      override fun name(): String = "requestChangeEmail"

      override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            writer.writeVariables("email" to email)
      /**
       * Parsing assumes `requestChangeEmail` is present whenever `me` is, because `!!` throws
       * otherwise; a missing or non-String `__typename` also throws on the cast.
       */
      override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
            Data(data.obj("me")?.let { me ->
                  val answer = me.obj("requestChangeEmail")!!
                  val typename = answer["__typename"] as String
                  // A typename matching neither branch leaves both branches null; the success flag
                  // is true only when the field equals Boolean true, so null or any other value
                  // gives false.
                  Me(RequestChangeEmail(
                        typename,
                        if (typename == "RequestChangeEmailFailure") {
                              // The error string must equal an enum constant name exactly; an
                              // unknown or absent value gives a failure with a null error instead
                              // of throwing.
                              OnRequestChangeEmailFailure(ChangeEmailError.entries.firstOrNull { it.name == answer["error"] })
                        } else null,
                        if (typename == "RequestChangeEmailSuccess") OnRequestChangeEmailSuccess(answer["success"] == true) else null,
                  ))
            })
      }

      override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

      override fun toString(): String = "createBigContentView(onActivityResized=$email)"

      data class Data(
            val me: Me?
      ) : Mutation.Data

      data class Me(
            val requestChangeEmail: RequestChangeEmail
      )

      data class RequestChangeEmail(
            val __typename: String,
            val onRequestChangeEmailFailure: OnRequestChangeEmailFailure?,
            val onRequestChangeEmailSuccess: OnRequestChangeEmailSuccess?
      )

      data class OnRequestChangeEmailFailure(
            val error: ChangeEmailError?
      )

      data class OnRequestChangeEmailSuccess(
            val success: Boolean
      )
}
