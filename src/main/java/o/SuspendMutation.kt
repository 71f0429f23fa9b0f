/*
 * Describes the "suspend" GraphQL mutation, which asks for an insurance, given by id, to be
 * suspended from a given date. Variables are written as JSON, with the date as ISO text. adapter()
 * builds the response from decoded JSON maps, using "__typename" to turn the union-typed
 * "requestSuspension" into a RequestSuspension. That result carries either a failure error code or
 * a success flag. document(), name() and id() give the client the query text, the operation name
 * and a fixed identifier.
 */
package o

import android.media.AudioTrack
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import android.text.AndroidCharacter
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.time.LocalDate

data class SuspendMutation(
    val insuranceId: String,
    val suspensionDate: LocalDate,
) : Mutation<SuspendMutation.Data> {
    data class Data(
        val me: Me?,
    ) : Mutation.Data

    data class Me(
        val requestSuspension: RequestSuspension,
    )

    /**
     * At most one fragment is non-null, chosen by __typename, and any other typename leaves both
     * null.
     */
    data class RequestSuspension(
        val __typename: String,
        val onRequestSuspensionFailure: OnRequestSuspensionFailure?,
        val onRequestSuspensionSuccess: OnRequestSuspensionSuccess?,
    )

    data class OnRequestSuspensionFailure(
        val error: RequestSuspensionErrorCode,
    )

    data class OnRequestSuspensionSuccess(
        val success: Boolean,
    ) {
        // The hash is computed by a method that is resolved reflectively and cached on first use.
        override fun hashCode(): Int {
            val success = this.success
            try {
                val args = arrayOf<Any?>(success)
                // On a cache miss, the code resolves a class, looks up its static method that
                // takes one boolean, and stores it so later calls skip the lookup.
                var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val classId = 4974 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val offset = 69 - AndroidCharacter.getMirror('0').code
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        classId,
                        offset,
                        (44952 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>)
                        .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called method in InvocationTargetException,
                // so rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }
    }

    override fun document(): String = Companion.document()

    override fun name(): String = "suspend"

    override fun id(): String = "e28a2023d78562a104d124cfef8aa242fa32c84c18bc21c6cae99e9281d9f9cd"

    override fun serializeVariables(
        writer: JsonWriter,
        adapter: CustomScalarAdapters,
    ) {
        // LocalDate.toString yields ISO-8601 year-month-day text for the $suspensionDate variable.
        writer.writeVariables("insuranceId" to insuranceId, "suspensionDate" to suspensionDate.toString())
    }

    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("requestSuspension")!!.let { answer ->
                val typename = answer["__typename"] as String
                RequestSuspension(
                    typename,
                    if (typename == "RequestSuspensionFailure") {
                        // An error string equal to no entry's rawValue, or an absent one, maps to
                        // UNKNOWN__ instead of failing.
                        OnRequestSuspensionFailure(RequestSuspensionErrorCode.entries.firstOrNull { it.rawValue == answer["error"] } ?: RequestSuspensionErrorCode.UNKNOWN__)
                    } else null,
                    if (typename == "RequestSuspensionSuccess") OnRequestSuspensionSuccess(answer["success"] as Boolean) else null,
                )
            })
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String =
        "DesugarArrays(onActivityLayout=" + insuranceId + ", extraCallbackWithResult=" + suspensionDate + ")"

    companion object {
        fun document(): String =
            "mutation suspend(\$insuranceId: String!, \$suspensionDate: Date!) { me { requestSuspension(id: \$insuranceId, suspensionDate: \$suspensionDate) { __typename ... on RequestSuspensionFailure { error } ... on RequestSuspensionSuccess { success } } } }"
    }
}
