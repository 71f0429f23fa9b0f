/*
 * Implements the recoverPassword GraphQL operation by hand. id and name both return the operation
 * name, the document takes one email variable, and the shared EmailMutationAdapter reads the
 * answer into Data.
 */
package it.prima.feature.login.recoverpassword

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.feature.login.signupflow.EmailMutationAdapter
import it.prima.networking.apollo.GraphQLClient

/**
 * Asks the backend to mail the account's owner a link to set a new password. The answer is true
 * when the mail was sent.
 */
data class RecoverPasswordMutation(val email: String) : Mutation<RecoverPasswordMutation.Data> {

    data class Data(val recoverPassword: Boolean?) : Mutation.Data

    override fun id(): String = OPERATION_NAME

    /**
     * The escaped dollar signs keep $email a GraphQL variable rather than a Kotlin template; only
     * OPERATION_NAME is interpolated.
     */
    override fun document(): String = "mutation $OPERATION_NAME(\$email: String!) { recoverPassword(email: \$email) }"

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }

    /**
     * The adapter reads only the recoverPassword field; if that field is null or missing,
     * Data.recoverPassword is null.
     */
    override fun adapter(): Adapter<Data> = EmailMutationAdapter("recoverPassword", ::Data)

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    private companion object {
        const val OPERATION_NAME = "recoverPassword"
    }
}
