/*
 * Describes the deletePaymentMethod GraphQL mutation for an Apollo client. The companion holds the
 * query text, serializeVariables writes the variables, and adapter turns the response map into
 * nested Data, Me and DeletePaymentMethod objects. The response's __typename decides which of the
 * two fragment holders is filled; the other stays null. An error code that matches none of the
 * enum's names maps to UNKNOWN__.
 */
package o

import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.View

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method

data class DeletePaymentMethodMutation(val insuranceId: Optional<String>, val saveId: Optional<String>, val token: String) : Mutation<DeletePaymentMethodMutation.Data> {
	companion object {
		val document: String
			get() = "mutation deletePaymentMethod(${'$'}insuranceId: String, ${'$'}saveId: String, ${'$'}token: String!) { me { deletePaymentMethod(insuranceId: ${'$'}insuranceId, saveId: ${'$'}saveId, token: ${'$'}token) { __typename ... on DeletePaymentMethodFailure { error } ... on DeletePaymentMethodSuccess { success } } } }"
	}

	/**
	 * Returned unchanged on every call, like document() and name(); nothing here derives it from
	 * the document text.
	 */
	override fun id(): String {
		return "a7068270841786b5e923fb03f8499706588b8fe037bb20c4e19d21083c8f2ebe"
	}

	override fun document(): String {
		return DeletePaymentMethodMutation.document
	}

	override fun name(): String {
		return "deletePaymentMethod"
	}

	/** An absent id is left out of the variables; the token is always sent. */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		(insuranceId as? Optional.Present<String>)?.let { writer.name("insuranceId").value(it.value) }
		(saveId as? Optional.Present<String>)?.let { writer.name("saveId").value(it.value) }
		writer.name("token").value(token)
	}

	override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

	/**
	 * Walks the response map top down: a missing me or deletePaymentMethod object gives null at
	 * that level instead of failing, but an answer with no __typename throws through the !!
	 * assertion.
	 */
	override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
		Data(data.obj("me")?.let { me ->
			Me(me.obj("deletePaymentMethod")?.let { answer ->
				val typename = answer.string("__typename")!!
				// At most one holder is built, and only when __typename names one of the two
				// fragments; any other typename leaves both null. The error text must match an
				// enum name exactly, so "PAYMENT_METHOD_IN_USE" maps to that constant, while a
				// new, lowercase or missing code gives UNKNOWN__. success is true only when the
				// value is the boolean true; a missing or non-boolean value reads as false.
				DeletePaymentMethod(
					typename,
					if (typename == "DeletePaymentMethodFailure") OnDeletePaymentMethodFailure(
						DeletePaymentMethodError.entries.firstOrNull { it.name == answer["error"] } ?: DeletePaymentMethodError.UNKNOWN__
					) else null,
					if (typename == "DeletePaymentMethodSuccess") OnDeletePaymentMethodSuccess(answer["success"] == true) else null,
				)
			})
		})
	}

	data class OnDeletePaymentMethodFailure(val error: DeletePaymentMethodError)

	data class OnDeletePaymentMethodSuccess(val success: Boolean) {
		// The hash is computed by a method that is resolved reflectively once and then cached.
		override fun hashCode(): Int {
			// Looks the method up in ContactCounterpartThankYouActivity.methodCache under a fixed
			// key. On a miss it gets a class from resolveClass, using arguments built from
			// platform calls, takes that class's static extraCallbackWithResult(boolean) and
			// caches it, so later calls skip the lookup. The hash is whatever that method returns
			// for success.
			try {
				val args = arrayOf<Any?>(success)
				var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
				if (method == null) {
					val i = 4974 - View.getDefaultSize(0, 0)
					val complexToFloat = TypedValue.complexToFloat(0)
					method = (ContactCounterpartThankYouActivity.resolveClass(i,
							(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21,
							(ImageFormat.getBitsPerPixel(0) + 44953).toChar()) as Class<*>)
							.getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
					ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
				}
				return (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				// Reflective invocation wraps failures thrown inside the called method, so the
				// cause is rethrown when there is one; otherwise the caught throwable itself is
				// rethrown.
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
		}
	}

	/**
	 * Holds both possible outcomes; callers tell them apart by which nullable holder is set, or by
	 * __typename.
	 */
	data class DeletePaymentMethod(val __typename: String, val onDeletePaymentMethodFailure: OnDeletePaymentMethodFailure?, val onDeletePaymentMethodSuccess: OnDeletePaymentMethodSuccess?)

	data class Me(val deletePaymentMethod: DeletePaymentMethod?)

	data class Data(val me: Me?) : Mutation.Data
}

/** The refusals of deletePaymentMethod; a code this app doesn't know reads as UNKNOWN__. */
enum class DeletePaymentMethodError { PAYMENT_METHOD_NOT_FOUND, PAYMENT_METHOD_IN_USE, UNAUTHORIZED, UNKNOWN__ }
