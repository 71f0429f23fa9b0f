/*
 * Defines the signup GraphQL mutation by hand, along with EmailMutationAdapter. Both this mutation
 * and RecoverPasswordMutation use that adapter to read their single Boolean answer. The mutation
 * serializes only the email variable. The adapter walks the data object field by field and builds
 * Data through the given constructor.
 */
package it.prima.feature.login.signupflow

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import it.prima.networking.apollo.GraphQLClient

/**
 * Registers an email: the backend creates the user and mails a link to create the password.
 * The answer is true when the mail was sent.
 */
data class SignupMutation(val email: String) : Mutation<SignupMutation.Data> {

    data class Data(val signup: Boolean?) : Mutation.Data

    override fun id(): String = OPERATION_NAME

    override fun document(): String = "mutation $OPERATION_NAME(\$email: String!) { signup(email: \$email) }"

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        // Writes the email as a plain string under the name that the document declares as $email.
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }

    override fun adapter(): Adapter<Data> = EmailMutationAdapter("signup", ::Data)

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    private companion object {
        const val OPERATION_NAME = "signup"
    }
}

/**
 * Reads the data of a mutation whose only field, [field], is a nullable Boolean.
 */
internal class EmailMutationAdapter<D>(private val field: String, private val data: (Boolean?) -> D) : Adapter<D> {
    /**
     * Only the field named by field is read and every other field is skipped. If the field is
     * absent, the result carries null; if it appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == field) value = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
            else reader.skipValue()
        }
        reader.endObject()
        return data(value)
    }

    /**
     * Calling this always throws, so the adapter can only parse responses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        throw IllegalStateException("Mutation data is only read")
    }
}
