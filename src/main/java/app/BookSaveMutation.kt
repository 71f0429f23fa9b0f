/*
 * Sends the bookSave GraphQL mutation for a save id and a nonce, and maps the reply into typed
 * objects. serializeVariables writes the inputs, which the query passes on as the id and nonce
 * arguments. adapter turns the response map into Data holding a BookSave, with no me level in
 * between. BookSave carries at most one variant, failure or success, chosen by __typename. The
 * result classes define value equality by hand, and OnBookSaveSuccess takes its hash code from a
 * reflected method kept in a shared cache.
 */
package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method
import o.ContactCounterpartThankYouActivity
import o.MapResponseAdapter
import o.string
import o.obj
import o.writeVariables

class BookSaveMutation(
        val saveId: String,
        val nonce: String): Mutation<BookSaveMutation.Data> {
    override fun name(): String = "bookSave"

    override fun id(): String = "de5ec3b4b774e7e2e9be59a642efbdd1e0941ee5efd039e51bc0312c2bfa3862"

    override fun document(): String = query()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable is named saveId here and in the query header, but the field argument it
        // fills is called id.
        writer.writeVariables("saveId" to saveId, "nonce" to nonce)
    }

    /**
     * A missing bookSave yields Data(null), and a missing __typename throws from the !! assertion.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("bookSave")?.let { answer ->
            val typename = answer.string("__typename")!!
            // The error text is kept as a string inside BookSaveError rather than matched to enum
            // names, and a missing text is passed as an empty string. success is cast directly, so
            // a missing or non-boolean value throws instead of reading as false. An unrecognised
            // typename leaves both variants null.
            BookSave(
                typename,
                if (typename == "BookSaveFailure") OnBookSaveFailure(BookSaveError(answer.string("error").orEmpty())) else null,
                if (typename == "BookSaveSuccess") OnBookSaveSuccess(answer["success"] as Boolean) else null,
            )
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    class BookSave(
            val typename: String,
            val onBookSaveFailure: OnBookSaveFailure?,
            val onBookSaveSuccess: OnBookSaveSuccess?) {
        override fun hashCode(): Int {
            val result: Int = typename.hashCode()
            // Uses the same 31-based mix: a BookSave with only a success variant hashes to
            // typename.hashCode() * 961 + that variant's hash.
            return (result * 31 + (onBookSaveFailure?.hashCode() ?: 0)) * 31 + (onBookSaveSuccess?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookSave) return false
            if (typename != other.typename) return false
            if (onBookSaveFailure != other.onBookSaveFailure) return false
            if (onBookSaveSuccess != other.onBookSaveSuccess) return false
            return true
        }

        override fun toString(): String {
            return StringBuilder("BookSave(__typename=").append(typename).append(", onBookSaveFailure=").append(onBookSaveFailure).append(", onBookSaveSuccess=").append(onBookSaveSuccess).append(')').toString()
        }
    }

    class OnBookSaveFailure(
            val error: BookSaveError) {
        /**
         * Delegates to BookSaveError's own hashCode, so this stays consistent with equals only if
         * equal errors hash alike there.
         */
        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBookSaveFailure) return false
            return error == other.error
        }

        override fun toString(): String {
            return StringBuilder("OnBookSaveFailure(error=").append(error).append(')').toString()
        }
    }

    class OnBookSaveSuccess(
            val success: Boolean) {
        /**
         * Uses the cache key 180614218 and the method name extraCallbackWithResult, the same as
         * OnAddPaymentMethodSuccess. The class-lookup arguments here come from different platform
         * calls, but once either class has filled the cache entry, this lookup is skipped.
         */
        override fun hashCode(): Int {
            try {
                val args = arrayOf<Any?>(success)
                // The hashing method is resolved once via reflection and cached.
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    val classId = Drawable.resolveOpacity(0, 0) + 4974
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ContactCounterpartThankYouActivity.resolveClass(classId,
                            21 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (44952 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                // The method is invoked statically with success, and its result is cast to Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // A failure's cause is rethrown in place of the reflection wrapper, or the failure
                // itself when it has no cause.
                throw e.cause ?: e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBookSaveSuccess) return false
            return success == other.success
        }

        override fun toString(): String {
            return StringBuilder("OnBookSaveSuccess(success=").append(success).append(')').toString()
        }
    }

    /**
     * Data takes equals and hashCode from bookSave as a data class; only toString is custom.
     */
    data class Data(
            val bookSave: BookSave?): Mutation.Data {
        override fun toString(): String {
            return StringBuilder("Data(bookSave=").append(bookSave).append(')').toString()
        }
    }

    /**
     * Gives saveId.hashCode() * 31 + nonce.hashCode(), matching the two fields compared by equals
     * below.
     */
    override fun hashCode(): Int {
        val result: Int = saveId.hashCode()
        return result * 31 + nonce.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookSaveMutation) return false
        if (saveId != other.saveId) return false
        if (nonce != other.nonce) return false
        return true
    }

    override fun toString(): String {
        // Prints saveId under the label extraCallback and nonce under ICustomTabsCallback.
        return StringBuilder("IntPipeline8(extraCallback=").append(saveId).append(", ICustomTabsCallback=").append(nonce).append(')').toString()
    }

    companion object {
        /**
         * The mutation sits at the root rather than under me, which is why adapter reads bookSave
         * from the top-level map.
         */
        fun query(): String = "mutation bookSave(\$saveId: String!, \$nonce: String!) { bookSave(id: \$saveId, nonce: \$nonce) { __typename ... on BookSaveFailure { error } ... on BookSaveSuccess { success } } }"
    }
}
