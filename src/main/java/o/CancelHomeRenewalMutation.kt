/*
 * Sends a GraphQL mutation that cancels a home insurance renewal for one insurance code, and turns
 * the map response into nested Data, Me and CancelHomeInsurance objects. The mutation supplies its
 * id, name and document text, and writes insuranceCode as its only variable. The response adapter
 * follows the same me.cancelHomeInsurance.success path that the document selects. Value equality
 * is defined at each level, and the innermost hash comes from a reflectively resolved method.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method

class CancelHomeRenewalMutation(
    val insuranceCode: String
) : Mutation<CancelHomeRenewalMutation.Data> {
    override fun id(): String {
        return "547546350bd32a90bb1b985ab6a813a372bdcc2de1483bdd8f1af93e7cd23acc"
    }

    /**
     * Delegates to the companion's queryDocument, so the text can be read without an instance and
     * is never duplicated.
     */
    override fun document(): String {
        return queryDocument()
    }

    override fun name(): String {
        return "cancelHomeRenewal"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The variable name must match the $insuranceCode declared in queryDocument, or the server
        // sees the argument as missing.
        writer.writeVariables("insuranceCode" to insuranceCode)
    }

    /**
     * A missing "me" gives Data(me = null), but once "me" is present, a missing
     * "cancelHomeInsurance" throws a NullPointerException and a non-Boolean "success" throws a
     * ClassCastException.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me -> Me(CancelHomeInsurance(me.obj("cancelHomeInsurance")!!["success"] as Boolean)) })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        val callback = insuranceCode
        return StringBuilder("defaultthenComparing(extraCallback=").append(callback).append(")").toString()
    }

    /**
     * Hash and equality both use insuranceCode alone, so two instances with the same code are
     * interchangeable as map keys.
     */
    override fun hashCode(): Int {
        return insuranceCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelHomeRenewalMutation) return false
        if (insuranceCode != other.insuranceCode) return false
        return true
    }

    companion object {
        fun queryDocument(): String {
            // Selects only the success flag, which is the single field the adapter reads back.
            return "mutation cancelHomeRenewal(\$insuranceCode: String!) { me { cancelHomeInsurance(code: \$insuranceCode) { success } } }"
        }
    }

    class CancelHomeInsurance(
        val success: Boolean
    ) {
        override fun toString(): String {
            val callback = success
            return StringBuilder("CancelHomeInsurance(success=").append(callback).append(")").toString()
        }

        override fun hashCode(): Int {
            // The hash comes from a reflectively resolved method, cached after the first lookup
            try {
                // The cache slot key is the same one SecretPayload.hashCode uses, so whichever
                // runs first fills it for both.
                var method = ContactCounterpartThankYouActivity.methodCache[180614218]
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.resolveClass(4974, 21, 44952.toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache[180614218] = method
                }
                // The method is static, so it is invoked with a null receiver and success boxed,
                // and its result is cast to Int.
                return (method as Method).invoke(null, success) as Int
            } catch (e: Throwable) {
                // This unwraps the InvocationTargetException so the target's own exception
                // propagates, and the throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelHomeInsurance) return false
            if (success != other.success) return false
            return true
        }
    }

    class Me(
        val cancelHomeInsurance: CancelHomeInsurance
    ) {
        override fun toString(): String {
            return StringBuilder("Me(cancelHomeInsurance=").append(cancelHomeInsurance).append(")").toString()
        }

        /**
         * Delegates to CancelHomeInsurance, so this hash also goes through the reflective lookup.
         */
        override fun hashCode(): Int {
            return cancelHomeInsurance.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            if (cancelHomeInsurance != other.cancelHomeInsurance) return false
            return true
        }
    }

    class Data(
        val me: Me?
    ) : Mutation.Data {
        override fun toString(): String {
            val callback = me
            return StringBuilder("Data(me=").append(callback).append(")").toString()
        }

        override fun hashCode(): Int {
            // A null me hashes to 0, matching equals, which treats two null values as equal.
            return me?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (me != other.me) return false
            return true
        }
    }
}
