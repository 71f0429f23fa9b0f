package o

import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.View

import java.lang.reflect.Method

/**
 * insuranceId and saveId feed nullable GraphQL variables, while token is required.
 */
data class DeletePaymentMethodMutation(val insuranceId: Provider<String>, val saveId: Provider<String>, val token: String) : GraphQLMutation<DeletePaymentMethodMutation.Data> {
	companion object {
		val document: String
			get() = "mutation deletePaymentMethod(${'$'}insuranceId: String, ${'$'}saveId: String, ${'$'}token: String!) { me { deletePaymentMethod(insuranceId: ${'$'}insuranceId, saveId: ${'$'}saveId, token: ${'$'}token) { __typename ... on DeletePaymentMethodFailure { error } ... on DeletePaymentMethodSuccess { success } } } }"
	}

	override fun id(): String {
		return "a7068270841786b5e923fb03f8499706588b8fe037bb20c4e19d21083c8f2ebe"
	}

	override fun query(): String {
		return DeletePaymentMethodMutation.document
	}

	override fun name(): String {
		return "deletePaymentMethod"
	}

	override fun marshal(writer: ResponseWriter, adapterContext: AdapterContext) {
		DeletePaymentMethodMutationVariablesAdapter.serializeVariables(writer, adapterContext, this)
	}

	override fun responseAdapter(): Adapter<Data> {
		return Adapters.wrap(DeletePaymentMethodMutationAdapter.DataAdapter as Adapter<*>) as Adapter<Data>
	}

	data class OnDeletePaymentMethodFailure(val error: DeletePaymentMethodError)

	data class OnDeletePaymentMethodSuccess(val success: Boolean) {
		// The hash is computed by a method that is resolved reflectively once and then cached.
		override fun hashCode(): Int {
			try {
				val args = arrayOf<Any?>(success)
				// Later calls skip the reflective lookup while this key stays cached.
				var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
				if (method == null) {
					// With zero inputs these calls give constants: getDefaultSize(0, 0) is 0, so i
					// is 4974, and complexToFloat(0) is 0.0, giving 21.
					val i = 4974 - View.getDefaultSize(0, 0)
					val complexToFloat = TypedValue.complexToFloat(0)
					method = (ContactCounterpartThankYouActivity.resolveClass(i,
							(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21,
							(ImageFormat.getBitsPerPixel(0) + 44953).toChar()) as Class<*>)
							.getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
					ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
				}
				// A null receiver means the resolved method is static, and its result is cast to
				// Int as the hash.
				return (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				// Method.invoke wraps whatever the target throws, so the cause is rethrown to
				// surface the original exception.
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
		}
	}

	data class DeletePaymentMethod(val __typename: String, val onDeletePaymentMethodFailure: OnDeletePaymentMethodFailure?, val onDeletePaymentMethodSuccess: OnDeletePaymentMethodSuccess?)

	data class Me(val deletePaymentMethod: DeletePaymentMethod?)

	data class Data(val me: Me?) : GraphQLMutation.Data
}
