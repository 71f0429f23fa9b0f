/*
 * Describes the GeneratePaymentMethodNonceMutation GraphQL operation, which sends one required
 * token and reads back a paymentMethodNonce union. adapter maps the response map into Data and
 * fills the success or failure holder according to __typename, leaving the other null. Unlike the
 * delete mutation, the failure's error is kept as a plain string, not mapped to an enum.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class GeneratePaymentMethodNonceMutation(val token: String) : Mutation<GeneratePaymentMethodNonceMutation.Data> {
	companion object {
		val document: String
			get() = "mutation GeneratePaymentMethodNonceMutation(${'$'}token: String!) { paymentMethodNonce(token: ${'$'}token) { __typename ... on PaymentMethodNonceSuccess { nonce } ... on PaymentMethodNonceFailure { error } } }"
	}

	override fun id(): String {
		return "f73a7a53753407b37f816f4afc0a516c58a675a3f314e407f83cbd2a711a124a"
	}

	override fun document(): String {
		return GeneratePaymentMethodNonceMutation.document
	}

	override fun name(): String {
		return "GeneratePaymentMethodNonceMutation"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The document declares token as non-null, so it is always written; there are no optional
		// variables to leave out.
		writer.writeVariables("token" to token)
	}

	/**
	 * A missing paymentMethodNonce gives Data with null content. An answer without __typename, or
	 * a success without nonce, throws via !!. A failure with no error gets an empty string.
	 */
	override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
		Data(data.obj("paymentMethodNonce")?.let { answer ->
			val typename = answer.string("__typename")!!
			PaymentMethodNonce(
				typename,
				if (typename == "PaymentMethodNonceSuccess") OnPaymentMethodNonceSuccess(answer.string("nonce")!!) else null,
				if (typename == "PaymentMethodNonceFailure") OnPaymentMethodNonceFailure(answer.string("error").orEmpty()) else null,
			)
		})
	}

	override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

	data class OnPaymentMethodNonceFailure(val error: String)

	data class OnPaymentMethodNonceSuccess(val nonce: String)

	data class PaymentMethodNonce(val __typename: String, val onPaymentMethodNonceSuccess: OnPaymentMethodNonceSuccess?, val onPaymentMethodNonceFailure: OnPaymentMethodNonceFailure?)

	data class Data(val paymentMethodNonce: PaymentMethodNonce?) : Mutation.Data
}
