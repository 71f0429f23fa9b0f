/*
 * Defines the welraLin GraphQL mutation for the Apollo client, sending an InputWelraLin and
 * parsing the reply into Data. serializeVariables writes the fields of input inside a JSON object
 * named input, matching the $input variable of the query text in document(). The adapter reads the
 * welraLin object and uses its __typename to choose which nullable branch of WelraLin to fill.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class WelraLinMutation(val input: InputWelraLin) : Mutation<WelraLinMutation.Data> {

    override fun name(): String = "welraLin"

    override fun document(): String = Companion.document()

    override fun id(): String = "cc6e3ef4397ce14062720bf3455dd3d8de8b2e95e857d599611ea9ddaec3df5e"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An absent choice is sent as null.
        fun optional(name: String, text: String?) = writer.name(name).apply { if (text == null) nullValue() else value(text) }
        writer.name("input").beginObject()
        writer.name("plateNumber").value(input.plateNumber)
        writer.name("vehicleType").value(input.vehicleType)
        // birthDate is sent as the text its toString produces, so the server receives that exact
        // form.
        writer.name("birthDate").value(input.birthDate.toString())
        writer.name("civilStatus").value(input.civilStatus)
        optional("occupation", input.occupation)
        optional("vehicleActivity", input.vehicleActivity)
        writer.name("phoneNumber").value(input.phoneNumber)
        writer.name("licenseYear").value(input.licenseYear)
        writer.name("userPrivacyCommercial").value(input.userPrivacyCommercial)
        optional("mgmDiscountCode", input.mgmDiscountCode)
        writer.endObject()
    }

    /**
     * Each !! throws a NullPointerException when the reply lacks welraLin or __typename, or lacks
     * uniqueIdentifier for QuoteCreated. For example, __typename QuoteNotCreated yields
     * onQuoteCreated null and onQuoteNotCreated holding that same typename, while any other
     * typename leaves both branches null.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        val answer = data.obj("welraLin")!!
        val typename = answer.string("__typename")!!
        Data(WelraLin(
            typename,
            if (typename == "QuoteCreated") OnQuoteCreated(answer.string("uniqueIdentifier")!!) else null,
            if (typename == "QuoteNotCreated") OnQuoteNotCreated(typename) else null,
        ))
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String = "getEra(extraCallback=$input)"

    data class Data (
        val welraLin: WelraLin
    ) : Mutation.Data

    data class WelraLin (
        val __typename: String,
        val onQuoteCreated: OnQuoteCreated?,
        val onQuoteNotCreated: OnQuoteNotCreated?
    )

    data class OnQuoteCreated (
        val uniqueIdentifier: String
    )

    data class OnQuoteNotCreated (
        val __typename: String
    )

    companion object {
        /**
         * The query declares $input as non-null (InputWelraLin!), so serializeVariables has to
         * write the input object on every call.
         */
        fun document(): String = "mutation welraLin(\$input: InputWelraLin!) { welraLin(quote: \$input) { __typename ... on QuoteCreated { uniqueIdentifier } ... on QuoteNotCreated { __typename } } }"
    }
}
