/*
 * Describes one GraphQL mutation for the Apollo client. It sends a save id, an optional effective
 * date and a payment nonce, and reads back a homePaySave result typed as success or failure.
 * Apollo takes the query text from document() and the identifier from id(), and writes variables
 * through serializeVariables. It then decodes the response map through adapter() into Data. The
 * success fragment's hash comes from a method looked up reflectively and kept in a cache shared
 * with other classes under one key.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method
import java.time.LocalDate

data class PurchaseHomeSaveMutation(
    val saveId: String,
    val effectiveDate: Optional<LocalDate>,
    val paymentMethodNonce: String
) : Mutation<PurchaseHomeSaveMutation.Data> {
    companion object {
        fun operationString(): String {
            // The variable names here must match those written in serializeVariables;
            // effectiveDate is the only nullable one, which is why it can be left out.
            return "mutation purchaseHomeSave(\$saveId: String!, \$effectiveDate: Date, \$paymentMethodNonce: String!) { homePaySave(id: \$saveId, effectiveDate: \$effectiveDate, nonce: \$paymentMethodNonce) { __typename ... on HomePaySaveSuccess { success } ... on HomePaySaveFailure { error } } }"
        }

    }

    override fun id(): String {
        // Fixed operation identifier that Apollo can send for persisted queries; it has to stay in
        // step with the text from operationString.
        return "43ac0aceba7401937bd579562f6c681a6066cd08134fb484d19efe231250bce3"
    }

    override fun document(): String {
        return Companion.operationString()
    }

    override fun name(): String {
        return "purchaseHomeSave"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variables are written in a fixed order: saveId, then the date when present, then the
        // nonce.
        writer.writeVariables("saveId" to saveId)
        // An absent date is left out; the Date scalar is the date's ISO text.
        (effectiveDate as? Optional.Present)?.let { writer.name("effectiveDate").value(it.value.toString()) }
        writer.writeVariables("paymentMethodNonce" to paymentMethodNonce)
    }

    /**
     * A missing __typename throws, and only the fragment matching it is built, so any other type
     * gives both fragments null. A missing homePaySave object leaves Data.homePaySave null. A
     * missing error becomes empty text, while a success value that is absent or not a boolean
     * fails the cast.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("homePaySave")?.let { answer ->
            val typename = answer.string("__typename")!!
            HomePaySave(
                typename,
                if (typename == "HomePaySaveSuccess") OnHomePaySaveSuccess(answer["success"] as Boolean) else null,
                if (typename == "HomePaySaveFailure") OnHomePaySaveFailure(HomePaySaveError(answer.string("error").orEmpty())) else null,
            )
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "LongPipelineExternalSyntheticLambda3(ICustomTabsCallback=$saveId, extraCallbackWithResult=$effectiveDate, onActivityLayout=$paymentMethodNonce)"
    }

    data class OnHomePaySaveSuccess(val success: Boolean) {
        // The hash is computed by a reflectively resolved method, cached under a fixed key.
        override fun hashCode(): Int {
            val value = success

            try {
                try {
                    val args = arrayOf<Any?>(value)
                    // The key 180614218 is shared with the RequestBankTransferMutation success
                    // fragment, so whichever hashes first fills the entry and the other reuses
                    // that method.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            4973 - TextUtils.lastIndexOf("", '0', 0, 0),
                            SystemClock.elapsedRealtime().compareTo(0L) + 20,
                            (Color.alpha(0) + 44952).toChar()
                        ) as Class<*>
                                ).getMethod(
                                    "extraCallbackWithResult",
                                    Boolean::class.javaPrimitiveType
                                )
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                    }

                    // Invoked as a static method with the boolean as its only argument; a result
                    // that is not an Int fails the cast.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when there is
                    // one; the outer catch passes everything on unchanged.
                    throw e.cause ?: e
                }
            } catch (t: Throwable) {
                throw t
            }
        }
    }

    data class OnHomePaySaveFailure(val error: HomePaySaveError)

    data class HomePaySave(
        val __typename: String,
        val onHomePaySaveSuccess: OnHomePaySaveSuccess?,
        val onHomePaySaveFailure: OnHomePaySaveFailure?
    )

    data class Data(val homePaySave: HomePaySave?): Mutation.Data
}
