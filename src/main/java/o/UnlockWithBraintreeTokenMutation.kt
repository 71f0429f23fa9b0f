/*
 * Defines a GraphQL mutation that sends one id variable and reports whether the unlock succeeded.
 * Apollo builds the request from id, name, document and serializeVariables, then uses adapter to
 * turn the response map into Data. The adapter chooses the success or failure branch by
 * __typename. Nested data classes mirror the query's selection set, and the companion holds the
 * query text.
 */
package o

import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method

data class UnlockWithBraintreeTokenMutation(
    val id: String
) : Mutation<UnlockWithBraintreeTokenMutation.Data> {

    override fun id(): String {
        return "fb0c542dcb9d5de6d953617a8dd61925267f411097f222ff54a9dd94a7f49800"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "unlockWithBraintreeToken"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only id is written, matching the single $id: String! variable in the document.
        writer.writeVariables("id" to id)
    }

    /**
     * A missing or null me gives Data(null) instead of an error.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            val answer = me.obj("unlockWithBraintreeToken")!!
            // When me is present but unlockWithBraintreeToken or __typename is missing, !! throws
            // NullPointerException.
            val typename = answer.string("__typename")!!
            // An UnlockFailure whose error string is missing gets an empty error through orEmpty.
            Me(UnlockWithBraintreeToken(
                typename,
                if (typename == "UnlockSuccess") OnUnlockSuccess(answer["success"] as Boolean) else null,
                if (typename == "UnlockFailure") OnUnlockFailure(UnlockError(answer.string("error").orEmpty())) else null,
            ))
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "addKeyguardLockedStateListener(extraCallback=" + id + ")"
    }

    public data class Data(
        val me: Me?
    ) : Mutation.Data

    public data class Me(
        val unlockWithBraintreeToken: UnlockWithBraintreeToken
    )

    /**
     * For typename UnlockSuccess only onUnlockSuccess is set; for UnlockFailure only
     * onUnlockFailure is set; any other typename leaves both null.
     */
    public data class UnlockWithBraintreeToken(
        val __typename: String,
        val onUnlockSuccess: OnUnlockSuccess?,
        val onUnlockFailure: OnUnlockFailure?
    )

    public data class OnUnlockSuccess(
        val success: Boolean
    ) {
        // The hash is computed by a method resolved at runtime and cached by key.
        override fun hashCode(): Int {
            try {
                val args = arrayOf<Any?>(success)
                // After the first successful lookup, the Method is read from methodCache under
                // this fixed key, so loadClass and getMethod are skipped on later calls.
                var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        4973 - MotionEvent.axisFromString(""),
                        21 - View.MeasureSpec.getMode(0),
                        (44951 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                // The method is called with a null receiver, so it is static, and it takes success
                // as its one boolean argument; its Int result becomes the hash.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present and the throwable itself otherwise.
                throw e.cause ?: e
            }
        }
    }

    public data class OnUnlockFailure(
        val error: UnlockError
    )

    public companion object {
        public fun document(): String {
            // Both inline fragments sit under unlockWithBraintreeToken, which is why the adapter
            // needs __typename to tell the branches apart.
            return "mutation unlockWithBraintreeToken(\$id: String!) { me { unlockWithBraintreeToken(id: \$id) { __typename ... on UnlockSuccess { success } ... on UnlockFailure { error } } } }"
        }
    }
}
