package o

data class GeneratePaymentMethodNonceMutation(val token: String) : GraphQLMutation<GeneratePaymentMethodNonceMutation.Data> {
	companion object {
		/**
		 * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar so that
		 * $token stays a GraphQL variable rather than a Kotlin template.
		 */
		val document: String
			get() = "mutation GeneratePaymentMethodNonceMutation(${'$'}token: String!) { paymentMethodNonce(token: ${'$'}token) { __typename ... on PaymentMethodNonceSuccess { nonce } ... on PaymentMethodNonceFailure { error } } }"
	}

	override fun id(): String {
		return "f73a7a53753407b37f816f4afc0a516c58a675a3f314e407f83cbd2a711a124a"
	}

	override fun query(): String {
		return GeneratePaymentMethodNonceMutation.document
	}

	override fun name(): String {
		return "GeneratePaymentMethodNonceMutation"
	}

	override fun marshal(writer: ResponseWriter, adapterContext: AdapterContext) {
		GeneratePaymentMethodNonceMutationVariablesAdapter.serializeVariables(writer, adapterContext, this)
	}

	override fun responseAdapter(): Adapter<Data> {
		return Adapters.wrap(GeneratePaymentMethodNonceMutationAdapter.DataAdapter as Adapter<*>) as Adapter<Data>
	}

	data class OnPaymentMethodNonceFailure(val error: PaymentMethodNonceError)

	data class OnPaymentMethodNonceSuccess(val nonce: String)

	/**
	 * Both fragment fields are nullable because the query selects nonce or error only on the
	 * matching union member.
	 */
	data class PaymentMethodNonce(val __typename: String, val onPaymentMethodNonceSuccess: OnPaymentMethodNonceSuccess?, val onPaymentMethodNonceFailure: OnPaymentMethodNonceFailure?)

	data class Data(val paymentMethodNonce: PaymentMethodNonce?) : GraphQLMutation.Data
}
