/*
 * Describes one GraphQL mutation for the Apollo runtime. It carries an insurance id and a
 * reactivation date, writes them as the variables of a fixed query text, and turns the JSON answer
 * into a small tree of value classes. Data wraps an optional Me, and Me wraps one
 * RequestReactivation. That object holds the raw __typename plus at most one of the success or
 * failure fragments, chosen by the adapter by comparing __typename with the two type names in the
 * query. Equality in these classes is decided by field values, so two mutations with equal id and
 * date are equal.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.time.LocalDate
import common.ReflectionCache as ReflectiveCalls
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

class ReactivateMutation(
    insuranceId: String,
    reactivationDate: LocalDate) : Mutation<ReactivateMutation.Data> {
    public final val insuranceId: String
    public final val reactivationDate: LocalDate

    public override fun name(): String {
        return "reactivate"
    }

    public override fun document(): String {
        // The query text lives in the companion so it can be read without an instance; this method
        // only forwards to it.
        return Companion.document()
    }

    public override fun id(): String {
        return "c192c071d7ebcbca55d40dd9be89dde39f563b13036079d0eeb9bbe3f35b09dc"
    }

    /**
     * Parses the response map. A null "me" yields Data(null). Otherwise requestReactivation must
     * be present, since the !! throws when it is missing. Only the fragment whose type name
     * matches __typename is built, and the other stays null. For example, __typename
     * "RequestReactivationFailure" with an error name that no ReactivationError entry has gives a
     * failure fragment holding UNKNOWN__ and a null success fragment.
     */
    public override fun adapter(): Adapter<ReactivateMutation.Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("requestReactivation")!!.let { answer ->
                val typename = answer["__typename"] as String
                RequestReactivation(
                    typename,
                    if (typename == "RequestReactivationSuccess") OnRequestReactivationSuccess(answer["success"] as Boolean) else null,
                    if (typename == "RequestReactivationFailure") {
                        // Matches the error by exact, case-sensitive enum constant name; a missing
                        // or unrecognised value maps to UNKNOWN__ instead of failing.
                        OnRequestReactivationFailure(ReactivationError.entries.firstOrNull { it.name == answer["error"] } ?: ReactivationError.UNKNOWN__)
                    } else null,
                )
            })
        })
    }

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The date is sent as LocalDate.toString(), the ISO yyyy-MM-dd form, to fill the Date!
        // variable. Both names must match the $-variables in document(). customScalarAdapters is
        // not used here.
        writer.writeVariables("insuranceId" to insuranceId, "reactivationDate" to reactivationDate.toString())
    }

    public override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    public override fun toString(): String {
        return "ComparatorsNaturalOrderComparator(extraCallbackWithResult=" + this.insuranceId + ", onActivityLayout=" + this.reactivationDate + ")";
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier combination: with id hash a and date hash b the result is 31*a +
        // b, which stays consistent with equals because equals compares the same two fields.
        return this.insuranceId.hashCode() * 31 + this.reactivationDate.hashCode();
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (!(other is ReactivateMutation)) return false;
        val mutation: ReactivateMutation = other as ReactivateMutation;
        if (!(this.insuranceId == mutation.insuranceId)) return false;
        if (!(this.reactivationDate == mutation.reactivationDate)) return false;
        return true;
    }

    /**
     * Both fields are final and set only here, so a mutation never changes after construction.
     */
    init {
        this.insuranceId = insuranceId;
        this.reactivationDate = reactivationDate;
    }

    public companion object {
        public fun document(): String {
            // The variable names and the two inline fragment type names must stay in step with
            // serializeVariables and with the adapter's __typename checks; otherwise variables go
            // unbound and the fragments stay null.
            return "mutation reactivate(\$insuranceId: String!, \$reactivationDate: Date!) { me { requestReactivation(id: \$insuranceId, reactivationDate: \$reactivationDate) { __typename ... on RequestReactivationSuccess { success } ... on RequestReactivationFailure { error } } } }";
        }
    }

    /**
     * Top-level result; me is null when the response has no me object.
     */
    public class Data(me: Me?) : Mutation.Data {
        public final val me: Me?

        public override fun toString(): String {
            return "Data(me=" + this.me + ")";
        }

        public override fun hashCode(): Int {
            // A null me hashes to 0, matching equals, where two null me values compare equal.
            return if (this.me == null) 0 else this.me.hashCode();
        }

        public override operator fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (!(other is Data)) return false;
            val data: Data = other as Data;
            if (!(this.me == data.me)) return false;
            return true;
        }

        init {
            this.me = me;
        }
    }

    public class Me(requestReactivation: RequestReactivation) {
        public final val requestReactivation: RequestReactivation

        public override fun toString(): String {
            return "Me(requestReactivation=" + this.requestReactivation + ")";
        }

        public override fun hashCode(): Int {
            return this.requestReactivation.hashCode();
        }

        public override operator fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (!(other is Me)) return false;
            val me: Me = other as Me;
            if (!(this.requestReactivation == me.requestReactivation)) return false;
            return true;
        }

        init {
            this.requestReactivation = requestReactivation;
        }
    }

    /**
     * __typename is always kept. The adapter fills each fragment field only for its own type, so a
     * type name the adapter does not know leaves both fields null.
     */
    public class RequestReactivation(__typename: String, onRequestReactivationSuccess: OnRequestReactivationSuccess?, onRequestReactivationFailure: OnRequestReactivationFailure?) {
        public final val __typename: String
        public final val onRequestReactivationSuccess: OnRequestReactivationSuccess?
        public final val onRequestReactivationFailure: OnRequestReactivationFailure?

        public override fun toString(): String {
            return "RequestReactivation(__typename=" + this.__typename + ", onRequestReactivationSuccess=" + this.onRequestReactivationSuccess + ", onRequestReactivationFailure=" + this.onRequestReactivationFailure + ")";
        }

        public override fun hashCode(): Int {
            // Null fragments add 0. For example, a success-only value with typename hash t and
            // success hash s hashes as (31*t + s)*31.
            return (this.__typename.hashCode() * 31 + (if (this.onRequestReactivationSuccess == null) 0 else this.onRequestReactivationSuccess.hashCode())) * 31 + (if (this.onRequestReactivationFailure == null) 0 else this.onRequestReactivationFailure.hashCode());
        }

        public override operator fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (!(other is RequestReactivation)) return false;
            val reactivation: RequestReactivation = other as RequestReactivation;
            if (!(this.__typename == reactivation.__typename)) return false;
            if (!(this.onRequestReactivationSuccess == reactivation.onRequestReactivationSuccess)) return false;
            if (!(this.onRequestReactivationFailure == reactivation.onRequestReactivationFailure)) return false;
            return true;
        }

        init {
            this.__typename = __typename;
            this.onRequestReactivationSuccess = onRequestReactivationSuccess;
            this.onRequestReactivationFailure = onRequestReactivationFailure;
        }
    }

    public class OnRequestReactivationSuccess(success: Boolean) {
        public final val success: Boolean

        public override fun toString(): String {
            return "OnRequestReactivationSuccess(success=" + this.success + ")";
        }

        public override fun hashCode(): Int {
            // The hashing method is resolved by reflection once and cached under a fixed key.
            try {
                val args = arrayOf<Any?>(this.success);
                var method: Any? = ReflectiveCalls.methodCache.get(180614218);
                if (method == null) {
                    // The class is loaded through ReflectiveCalls with arguments computed from
                    // platform calls, and its method extraCallbackWithResult, taking a primitive
                    // boolean, is looked up.
                    method = (ReflectiveCalls.loadClass(4974 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21,
                            (44952 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                            .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType);
                    ReflectiveCalls.methodCache.put(180614218, method);
                }
                // The method is invoked statically with the success flag, and its Int result
                // becomes the hash, so the hash depends only on success.
                return (method as Method).invoke(null, *args) as Int;
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the invoked method, so the cause is
                // rethrown when present; otherwise the original throwable is rethrown.
                val cause = e.cause;
                if (cause != null) throw cause;
                throw e;
            }
        }

        public override operator fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (!(other is OnRequestReactivationSuccess)) return false;
            val success: OnRequestReactivationSuccess = other as OnRequestReactivationSuccess;
            // Equality depends only on the flag, in line with a hash computed from the flag alone.
            if (this.success != success.success) return false;
            return true;
        }

        init {
            this.success = success;
        }
    }

    public class OnRequestReactivationFailure(error: ReactivationError) {
        public final val error: ReactivationError

        public override fun toString(): String {
            return "OnRequestReactivationFailure(error=" + this.error + ")";
        }

        public override fun hashCode(): Int {
            return this.error.hashCode();
        }

        public override operator fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (!(other is OnRequestReactivationFailure)) return false;
            val failure: OnRequestReactivationFailure = other as OnRequestReactivationFailure;
            // Reference comparison is enough here because each enum constant exists only once.
            return this.error === failure.error;
        }

        init {
            this.error = error;
        }
    }
}
