/*
 * Describes the GraphQL mutation that asks for a bank transfer on a motor save. It sends only the
 * save id and reads back a result typed as failure or success. Apollo takes the query text from
 * document(), the identifier from id() and the variable from serializeVariables, then decodes the
 * response map through adapter() into Data. The success fragment's hash goes through a
 * reflectively found method, cached under the same key as in PurchaseHomeSaveMutation.
 */
package o

import android.os.Process
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import android.view.ViewConfiguration
import java.lang.reflect.Method

data class RequestBankTransferMutation(val saveId: String) : Mutation<RequestBankTransferMutation.Data> {
    companion object {
        fun document(): String {
            return "mutation requestBankTransfer(\$saveId: String!) { motorRequestBankTransfer(id: \$saveId) { __typename ... on MotorRequestBankTransferResponseFailure { error } ... on MotorRequestBankTransferResponseSuccess { success } } }"
        }

    }

    override fun id(): String {
        // Fixed identifier for persisted queries; keep it in step with the companion's document
        // text.
        return "95942e670f810652103c3560315c71063d3115cd0e233c9f80ac6f559899924e"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "requestBankTransfer"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // saveId is the sole variable and is non-null, matching String! in the query text.
        writer.writeVariables("saveId" to saveId)
    }

    /**
     * A missing __typename throws, and a type that is neither failure nor success gives both
     * fragments null. A missing motorRequestBankTransfer object gives a null field in Data.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("motorRequestBankTransfer")?.let { answer ->
            val typename = answer.string("__typename")!!
            MotorRequestBankTransfer(
                typename,
                if (typename == "MotorRequestBankTransferResponseFailure") {
                    OnMotorRequestBankTransferResponseFailure(answer.string("error").orEmpty())
                } else null,
                if (typename == "MotorRequestBankTransferResponseSuccess") {
                    // Fails if success is absent or not a boolean, unlike error, which falls back
                    // to empty text.
                    OnMotorRequestBankTransferResponseSuccess(answer["success"] as Boolean)
                } else null,
            )
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "LongPipelineExternalSyntheticLambda2(extraCallbackWithResult=$saveId)"
    }

    data class OnMotorRequestBankTransferResponseSuccess(val success: Boolean) {
        // The hash is computed by a reflectively resolved method, cached under a fixed key.
        override fun hashCode(): Int {
            val value = success

            try {
                try {
                    val args = arrayOf<Any?>(value)
                    // When the cache has no entry, the class is resolved and its
                    // extraCallbackWithResult(boolean) method is stored. The entry may already
                    // hold the method put there by PurchaseHomeSaveMutation.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            4974 - (ViewConfiguration.getMaximumDrawingCacheSize()
                                    shr 24),
                            Process.getGidForName("") + 22,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 44952).toChar()
                        ) as Class<*>
                                ).getMethod(
                                    "extraCallbackWithResult",
                                    Boolean::class.javaPrimitiveType
                                )
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                    }

                    // The boolean is passed to a static call, and its result is cast to Int.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwraps the cause of a reflective failure so callers see the invoked
                    // method's own error; the outer catch rethrows it unchanged.
                    throw e.cause ?: e
                }
            } catch (t: Throwable) {
                throw t
            }
        }
    }

    data class OnMotorRequestBankTransferResponseFailure(val error: String)

    data class MotorRequestBankTransfer(
        val __typename: String,
        val onMotorRequestBankTransferResponseFailure: OnMotorRequestBankTransferResponseFailure?,
        val onMotorRequestBankTransferResponseSuccess: OnMotorRequestBankTransferResponseSuccess?
    )

    data class Data(val motorRequestBankTransfer: MotorRequestBankTransfer?): Mutation.Data
}
