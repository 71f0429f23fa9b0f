/*
 * Sets the default payment method of one insurance to the method named by a token and reads back
 * whether the server accepted it. Variables are written as two name and value pairs, and the reply
 * is read from a map by the adapter written out below instead of a separate adapter class. The
 * reply's __typename picks which of the two on-fields of SetDefaultPaymentMethod is filled.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables

data class SetDefaultPaymentMethodMutation(val insuranceId: String, val token: String) : Mutation<SetDefaultPaymentMethodMutation.Data> {
    override fun document(): String = Companion.document

    override fun id(): String = "7cea9126358cc4a4428356ea5f1503c26db8631f730552b2728877e50fe20e08"

    override fun name(): String = "setDefaultPaymentMethod"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The keys must match the $insuranceId and $token names in document, since both are
        // declared String!.
        writer.writeVariables("insuranceId" to insuranceId, "token" to token)
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /**
     * A missing me gives Data(null) and a missing setDefaultPaymentMethod gives Me(null);
     * __typename, by contrast, must be present or the !! throws.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("setDefaultPaymentMethod")?.let { answer ->
                val typename = answer.string("__typename")!!
                SetDefaultPaymentMethod(
                    typename,
                    if (typename == "SetDefaultPaymentMethodFailure") OnSetDefaultPaymentMethodFailure(
                        SetDefaultPaymentMethodError.entries.firstOrNull { it.name == answer["error"] }
                            ?: SetDefaultPaymentMethodError.UNKNOWN__
                    ) else null,
                    if (typename == "SetDefaultPaymentMethodSuccess") OnSetDefaultPaymentMethodSuccess(answer["success"] == true) else null,
                )
            })
        })
    }

    override fun toString(): String = "LongPipeline1(ICustomTabsCallback=$insuranceId, onActivityLayout=$token)"

    data class Data(val me: Me?) : Mutation.Data
    data class Me(val setDefaultPaymentMethod: SetDefaultPaymentMethod?)
    data class SetDefaultPaymentMethod(
        val __typename: String,
        val onSetDefaultPaymentMethodFailure: OnSetDefaultPaymentMethodFailure?,
        val onSetDefaultPaymentMethodSuccess: OnSetDefaultPaymentMethodSuccess?
    )
    data class OnSetDefaultPaymentMethodFailure(val error: SetDefaultPaymentMethodError)
    data class OnSetDefaultPaymentMethodSuccess(val success: Boolean)

    companion object {
        val document: String =
            "mutation setDefaultPaymentMethod(\$insuranceId: String!, \$token: String!) {" +
                " me {" +
                " setDefaultPaymentMethod(insuranceId: \$insuranceId, token: \$token) {" +
                " __typename" +
                " ... on SetDefaultPaymentMethodFailure { error }" +
                " ... on SetDefaultPaymentMethodSuccess { success }" +
            " }" +
            " }" +
        " }"
    }
}

/** The refusals of setDefaultPaymentMethod; a code this app doesn't know reads as UNKNOWN__. */
enum class SetDefaultPaymentMethodError { CARD_REJECTED_PREPAID, CARD_REJECTED_FOREIGN, PAYMENT_METHOD_NOT_FOUND, UNAUTHORIZED, UNKNOWN__ }
