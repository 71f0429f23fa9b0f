/*
 * Defines an Apollo GraphQL mutation that substitutes an insurance by id for a list of reasons,
 * and parses the reply. serializeVariables writes the input object. The adapter maps the raw
 * response into Data, then Me, then SubstituteInsurance, and fills at most one of the success or
 * failure branches according to __typename.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class SubstituteInsuranceMutation(val input: SubstituteInsuranceInput): Mutation<SubstituteInsuranceMutation.Data> {

    companion object {
        /**
         * The selection asks for __typename so the adapter can tell success from failure, and
         * ${"$"} puts a literal dollar sign into the template.
         */
        val OPERATION_DOCUMENT: String = "mutation substituteInsurance(${"$"}input: SubstituteInsuranceInput!)" +
                " { me { substituteInsurance(input: ${"$"}input) { __typename ... on SubstituteInsuranceSuccess { quoteId" +
                " } ... on SubstituteInsuranceFailure { errors } } } }"
    }

    override fun id(): String = "270c04481af990e2a2804a11ef818785abac0b12bbd6f4abef07dad232d0986a"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "substituteInsurance"

    /**
     * Produces {"input": {"insuranceId": …, "substitutionReasons": […]}}, and each begin call must
     * be matched by its end call in this order.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject()
        writer.writeVariables("insuranceId" to input.insuranceId)
        writer.name("substitutionReasons").beginArray()
        // Reasons are written in list order, and an empty list gives [].
        input.substitutionReasons.forEach { writer.value(it) }
        writer.endArray()
        writer.endObject()
    }

    /**
     * Me is null when the response has no "me" object, but inside it substituteInsurance and
     * __typename are required, and !! throws if either is missing.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            val answer = me.obj("substituteInsurance")!!
            val typename = answer.string("__typename")!!
            // For example, typename "SubstituteInsuranceFailure" gives a null success branch and a
            // failure holding the errors list, and any other typename leaves both null.
            Me(SubstituteInsurance(
                typename,
                if (typename == "SubstituteInsuranceSuccess") OnSubstituteInsuranceSuccess(answer.string("quoteId")!!) else null,
                if (typename == "SubstituteInsuranceFailure") {
                    // The cast does not check the elements, so a non-string entry fails only when
                    // it is read.
                    @Suppress("UNCHECKED_CAST")
                    OnSubstituteInsuranceFailure(answer["errors"] as List<String>)
                } else null,
            ))
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String = "setFilterByStatus(ICustomTabsCallback=$input)"

    data class Data(val me: Me?): Mutation.Data

    data class Me(val substituteInsurance: SubstituteInsurance) {
    }

    /**
     * At most one of the two branch fields is non-null, and which one follows __typename.
     */
    data class SubstituteInsurance(val __typename: String, val onSubstituteInsuranceSuccess: OnSubstituteInsuranceSuccess?,
                                   val onSubstituteInsuranceFailure: OnSubstituteInsuranceFailure?)

    data class OnSubstituteInsuranceFailure(val errors: List<String>)

    data class OnSubstituteInsuranceSuccess(val quoteId: String)

}
