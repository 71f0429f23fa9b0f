/*
 * Defines a GraphQL mutation that asks to cancel the suspension of the insurance given by
 * insuranceId and parses the server's answer. The operation text, name and fixed id describe the
 * request, serializeVariables writes its single variable, and adapter turns the response map into
 * a Data, Me, CancelSuspensionRequest tree. The request node keeps the __typename and fills at
 * most one of its failure or success parts according to it. Each class defines equality and
 * hashing on its own fields, so parsed results compare by value.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import android.text.AndroidCharacter
import android.text.TextUtils
import android.widget.ExpandableListView
import java.lang.reflect.Method

class CancelSuspensionMutation(
    val insuranceId: String
) : Mutation<CancelSuspensionMutation.Data> {

    /**
     * Constant for every instance whatever insuranceId holds; only the variables differ between
     * calls.
     */
    override fun id(): String {
        return "a7a8475a81550340c0fe6a2140f34964aece2697db6c11a5d65f705f8ef34e83"
    }

    override fun document(): String {
        return document
    }

    override fun name(): String = "cancelSuspension"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key matches the $insuranceId variable declared in document.
        writer.writeVariables("insuranceId" to insuranceId)
    }

    /**
     * A missing me yields Data(null), but once me is present its cancelSuspensionRequest must be
     * too, since the !! throws otherwise; success is cast straight to Boolean.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("cancelSuspensionRequest")!!.let { answer ->
                val typename = answer["__typename"] as String
                // At most one fragment object is filled, and only when __typename names one of the
                // two result types; any other typename, e.g. "Foo", gives ("Foo", null, null).
                CancelSuspensionRequest(
                    typename,
                    if (typename == "CancelSuspensionRequestFailure") {
                        // An error string that no entry's rawValue matches falls back to UNKNOWN__
                        // instead of failing the parse.
                        OnCancelSuspensionRequestFailure(CancelSuspensionErrorCode.entries.firstOrNull { it.rawValue == answer["error"] } ?: CancelSuspensionErrorCode.UNKNOWN__)
                    } else null,
                    if (typename == "CancelSuspensionRequestSuccess") OnCancelSuspensionRequestSuccess(answer["success"] as Boolean) else null,
                )
            })
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "comparingInt(extraCallback=$insuranceId)"
    }

    /**
     * Hash and equals both depend on insuranceId alone, so two mutations for the same id behave as
     * equal keys.
     */
    override fun hashCode(): Int {
        return insuranceId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelSuspensionMutation) return false

        if (insuranceId != other.insuranceId) return false

        return true
    }

    /**
     * me is null when the response carries no me object.
     */
    class Data(
        val me: Me?
    ) : Mutation.Data {
        override fun toString(): String {
            return "Data(me=$me)"
        }

        override fun hashCode(): Int {
            return me.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (me != other.me) return false

            return true
        }
    }

    class Me(
        val cancelSuspensionRequest: CancelSuspensionRequest
    ) {
        override fun toString(): String {
            return "Me(cancelSuspensionRequest=$cancelSuspensionRequest)"
        }

        override fun hashCode(): Int {
            return cancelSuspensionRequest.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false

            if (cancelSuspensionRequest != other.cancelSuspensionRequest) return false

            return true
        }
    }

    class CancelSuspensionRequest(
        val __typename: String,
        val onCancelSuspensionRequestFailure: OnCancelSuspensionRequestFailure?,
        val onCancelSuspensionRequestSuccess: OnCancelSuspensionRequestSuccess?
    ) {
        override fun toString(): String {
            return "CancelSuspensionRequest(__typename=$__typename, onCancelSuspensionRequestFailure=$onCancelSuspensionRequestFailure, onCancelSuspensionRequestSuccess=$onCancelSuspensionRequestSuccess)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Each field is folded in with factor 31 and a null part counts as 0; for a failure
            // node with hashes t and f the result is (31*t + f)*31.
            result = 31 * result + (onCancelSuspensionRequestFailure?.hashCode() ?: 0)
            result = 31 * result + (onCancelSuspensionRequestSuccess?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelSuspensionRequest) return false

            if (__typename != other.__typename) return false
            if (onCancelSuspensionRequestFailure != other.onCancelSuspensionRequestFailure) return false
            if (onCancelSuspensionRequestSuccess != other.onCancelSuspensionRequestSuccess) return false

            return true
        }
    }

    class OnCancelSuspensionRequestFailure(
        val error: CancelSuspensionErrorCode
    ) {
        override fun toString(): String {
            return "OnCancelSuspensionRequestFailure(error=$error)"
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCancelSuspensionRequestFailure) return false

            // An identity check is enough here because enum constants are singletons.
            if (error !== other.error) return false

            return true
        }
    }

    class OnCancelSuspensionRequestSuccess(
        val success: Boolean
    ) {
        override fun toString(): String {
            return "OnCancelSuspensionRequestSuccess(success=$success)"
        }

        // The hash is computed by a method that is resolved reflectively and cached.
        override fun hashCode(): Int {
            try {
                val args = arrayOf<Any?>(success)
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        4974 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        69 - AndroidCharacter.getMirror('0').code,
                        (44951 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    // Stored under the same key it was looked up by, so later calls skip the
                    // resolution step.
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                // The null receiver makes this a static call; the boolean is the only argument and
                // the return is cast to Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; an exception without a cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCancelSuspensionRequestSuccess) return false

            if (success != other.success) return false

            return true
        }
    }

    companion object {
        /**
         * A getter, so the string is rebuilt on each read; it selects __typename plus the error
         * and success fields that adapter reads.
         */
        val document: String
            get() = "mutation cancelSuspension(\$insuranceId: String!) { me { cancelSuspensionRequest(id: \$insuranceId) { __typename ... on CancelSuspensionRequestFailure { error } ... on CancelSuspensionRequestSuccess { success } } } }"
    }
}
