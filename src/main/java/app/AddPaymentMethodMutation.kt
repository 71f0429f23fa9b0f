/*
 * Sends the addPaymentMethod GraphQL mutation for an insurance id and a nonce, and turns the reply
 * into typed objects. serializeVariables writes the two inputs, document and id name the
 * operation, and adapter maps the response map through Data and Me into an AddPaymentMethod. That
 * object holds at most one of two variants, chosen by __typename. The nested result classes define
 * value equality by hand, and OnAddPaymentMethodSuccess gets its hash code from a method it looks
 * up by reflection and keeps in a shared cache.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method
import o.ContactCounterpartThankYouActivity
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables

/**
 * Two mutations are equal only when both insuranceId and nonce match, and hashCode mixes the same
 * two fields.
 */
class AddPaymentMethodMutation(
        val insuranceId: String,
        val nonce: String): Mutation<AddPaymentMethodMutation.Data> {
    override fun name(): String = "addPaymentMethod"

    override fun id(): String = "25245e56bd143d0e3ebed6e0c3d9e39ecaac3b3648b123b68d8951762760dfe0"

    override fun document(): String = query()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These names must match the variables declared in query(), $insuranceId and $nonce.
        writer.writeVariables("insuranceId" to insuranceId, "nonce" to nonce)
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /**
     * Each level is optional: a missing me yields Data(null), and a missing addPaymentMethod
     * yields Me(null). __typename is required, and its absence throws from the !! assertion.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("addPaymentMethod")?.let { answer ->
                val typename = answer.string("__typename")!!
                // Only the variant named by __typename is filled and the other stays null, so an
                // unrecognised typename leaves both null. An error text that matches no constant
                // name, such as "EXPIRED", reads as UNKNOWN__. success is true only when the field
                // holds Boolean true, so a missing value reads as false.
                AddPaymentMethod(
                    typename,
                    if (typename == "AddPaymentMethodFailure") OnAddPaymentMethodFailure(
                        AddPaymentMethodError.entries.firstOrNull { it.name == answer["error"] } ?: AddPaymentMethodError.UNKNOWN__
                    ) else null,
                    if (typename == "AddPaymentMethodSuccess") OnAddPaymentMethodSuccess(answer["success"] == true) else null,
                )
            })
        })
    }

    class Me(
            val addPaymentMethod: AddPaymentMethod?) {
        /**
         * A null addPaymentMethod hashes to 0, which agrees with equals treating two nulls as
         * equal.
         */
        override fun hashCode(): Int {
            return addPaymentMethod?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            return addPaymentMethod == other.addPaymentMethod
        }

        override fun toString(): String {
            return StringBuilder("Me(addPaymentMethod=").append(addPaymentMethod).append(')').toString()
        }
    }

    class AddPaymentMethod(
            val typename: String,
            val onAddPaymentMethodFailure: OnAddPaymentMethodFailure?,
            val onAddPaymentMethodSuccess: OnAddPaymentMethodSuccess?) {
        /**
         * Mixes the three fields with the factor 31, and a null variant counts as 0. With both
         * variants null the result is typename.hashCode() * 961.
         */
        override fun hashCode(): Int {
            val result: Int = typename.hashCode()
            return (result * 31 + (onAddPaymentMethodFailure?.hashCode() ?: 0)) * 31 + (onAddPaymentMethodSuccess?.hashCode() ?: 0)
        }

        /**
         * Equal only when typename and both variants match, which keeps equals consistent with
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddPaymentMethod) return false
            if (typename != other.typename) return false
            if (onAddPaymentMethodFailure != other.onAddPaymentMethodFailure) return false
            if (onAddPaymentMethodSuccess != other.onAddPaymentMethodSuccess) return false
            return true
        }

        override fun toString(): String {
            return StringBuilder("AddPaymentMethod(__typename=").append(typename).append(", onAddPaymentMethodFailure=").append(onAddPaymentMethodFailure).append(", onAddPaymentMethodSuccess=").append(onAddPaymentMethodSuccess).append(')').toString()
        }
    }

    class OnAddPaymentMethodFailure(
            val error: AddPaymentMethodError) {
        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAddPaymentMethodFailure) return false
            return error == other.error
        }

        override fun toString(): String {
            return StringBuilder("OnAddPaymentMethodFailure(error=").append(error).append(')').toString()
        }
    }

    class OnAddPaymentMethodSuccess(
            val success: Boolean) {
        /**
         * The result is whatever the reflected static method extraCallbackWithResult returns for
         * success, not a value computed here. The Method is cached under key 180614218, the same
         * key BookSaveMutation.OnBookSaveSuccess uses, so whichever hashCode runs first fills the
         * entry for both.
         */
        override fun hashCode(): Int {
            try {
                val args = arrayOf<Any?>(success)
                // The hashing method is resolved once via reflection and cached.
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    val classId = Color.alpha(0) + 4974
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // The class comes from resolveClass, with arguments built from platform calls.
                    // getMethod then looks up the public overload that takes a primitive boolean,
                    // and throws if there is none.
                    method = (ContactCounterpartThankYouActivity.resolveClass(classId,
                            21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (Drawable.resolveOpacity(0, 0) + 44952).toChar()) as Class<*>)
                            .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                // invoke gets a null receiver, so the method must be static, and its result is
                // cast to Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception raised inside the invoked
                // method surfaces itself rather than inside the reflection wrapper. An exception
                // without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAddPaymentMethodSuccess) return false
            return success == other.success
        }

        override fun toString(): String {
            return StringBuilder("OnAddPaymentMethodSuccess(success=").append(success).append(')').toString()
        }
    }

    /**
     * As a data class, Data takes equals and hashCode from me; only toString is written here.
     */
    data class Data(
            val me: Me?): Mutation.Data {
        override fun toString(): String {
            return StringBuilder("Data(me=").append(me).append(')').toString()
        }
    }

    /**
     * Gives insuranceId.hashCode() * 31 + nonce.hashCode(); with hashes 1 and 2 this is 33.
     */
    override fun hashCode(): Int {
        val result: Int = insuranceId.hashCode()
        return result * 31 + nonce.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPaymentMethodMutation) return false
        if (insuranceId != other.insuranceId) return false
        if (nonce != other.nonce) return false
        return true
    }

    override fun toString(): String {
        // The printed labels differ from the property names: insuranceId appears as extraCallback
        // and nonce as extraCallbackWithResult.
        return StringBuilder("IntPipeline7(extraCallback=").append(insuranceId).append(", extraCallbackWithResult=").append(nonce).append(')').toString()
    }

    companion object {
        /**
         * Selects __typename plus one field per result type through inline fragments, which are
         * exactly the fields adapter reads: error on failure and success on success.
         */
        fun query(): String = "mutation addPaymentMethod(\$insuranceId: String!, \$nonce: String!) { me { addPaymentMethod(insuranceId: \$insuranceId, nonce: \$nonce) { __typename ... on AddPaymentMethodFailure { error } ... on AddPaymentMethodSuccess { success } } } }"
    }
}

/** The refusals of addPaymentMethod; a code this app doesn't know reads as UNKNOWN__. */
enum class AddPaymentMethodError { DECLINED, UNVERIFIED, INVALID_NONCE, UNAUTHORIZED, UNKNOWN__ }
