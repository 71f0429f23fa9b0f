/*
 * Describes a GraphQL mutation that sends a list of AnalyticsEvent values and models its typed
 * result. The mutation object supplies the operation text, name and id, sends its events through
 * TrackEventsVariablesAdapter, and reads the response through TrackEventsAdapters.DataAdapter. The
 * result nests as Data, then TrackEvents, then at most one success or failure fragment, and each
 * class defines its own equality and hash. Two mutations are equal when their event lists are
 * equal.
 */
package o

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * events is the only state. It is the value sent as $events and the only input to equals and
 * hashCode.
 */
class GraphQLMutationTrackEvents(@JvmField val events: List<AnalyticsEvent>) : GraphQLMutation<GraphQLMutationTrackEvents.Data> {

    /**
     * Holds the error of the failure fragment. Its hash is the error's hash.
     */
    class OnTrackEventsFailure(@JvmField val error: TrackEventsError) {

        override fun toString(): String {
            return "OnTrackEventsFailure(error=$error)"
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTrackEventsFailure) {
                return false
            }
            return error === other.error
        }
    }

    /**
     * Holds the success flag of the success fragment. Equality compares the flag by value.
     */
    class OnTrackEventsSuccess(@JvmField val success: Boolean) {

        override fun toString(): String {
            return "OnTrackEventsSuccess(success=$success)"
        }

        // The hash code comes from a method resolved at runtime through reflection.
        override fun hashCode(): Int {
            val success = success
            try {
                val args = arrayOf<Any?>(success)
                // The resolved Method is cached in methodCache under a fixed key, so the class
                // lookup below only runs when the cache has no entry.
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (method == null) {
                    // On a cache miss, a class is resolved from computed arguments and its
                    // extraCallbackWithResult method taking a primitive boolean is looked up, then
                    // stored for later calls.
                    method = (ContactCounterpartThankYouActivity.resolveClass(View.resolveSizeAndState(0, 0, 0) + 4974,
                            20 - ExpandableListView.getPackedPositionChild(0L),
                            (TextUtils.lastIndexOf("", '0') + 44953).toChar()) as Class<*>)
                            .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                // The method is invoked with a null receiver, so it must be static. Its return
                // value is cast to Int to serve as the hash.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException, so the wrapped cause is rethrown when there is one.
                // Any other failure is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTrackEventsSuccess) {
                return false
            }
            return success == other.success
        }
    }

    /**
     * __typename is always present, while each fragment is null unless the response matched that
     * type.
     */
    class TrackEvents(
        @JvmField val __typename: String,
        @JvmField val onTrackEventsSuccess: OnTrackEventsSuccess?,
        @JvmField val onTrackEventsFailure: OnTrackEventsFailure?
    ) {

        override fun toString(): String {
            return "TrackEvents(__typename=" + __typename + ", onTrackEventsSuccess=" + onTrackEventsSuccess +
                    ", onTrackEventsFailure=" + onTrackEventsFailure + ")"
        }

        override fun hashCode(): Int {
            val hashCode = __typename.hashCode()
            val successHash = onTrackEventsSuccess?.hashCode() ?: 0
            // Combines the three parts with the usual multiplier of 31, with null counting as 0.
            // For example, if both fragments are null and the type name hashes to h, the result is
            // h × 961.
            return (hashCode * 31 + successHash) * 31 + (onTrackEventsFailure?.hashCode() ?: 0)
        }

        /**
         * Fields are compared in the same order they are hashed, so equal objects always produce
         * equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrackEvents) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onTrackEventsSuccess != other.onTrackEventsSuccess) {
                return false
            }
            if (onTrackEventsFailure != other.onTrackEventsFailure) {
                return false
            }
            return true
        }
    }

    /**
     * trackEvents is null when the response has no value for the field. Its hash is then 0.
     */
    class Data(@JvmField val trackEvents: TrackEvents?) : GraphQLMutation.Data {

        override fun toString(): String {
            return "Data(trackEvents=$trackEvents)"
        }

        override fun hashCode(): Int {
            return trackEvents?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return trackEvents == other.trackEvents
        }
    }

    companion object {
        /**
         * Declares $events as a required list of non-null AnalyticsEvent. The selection asks for
         * __typename plus the success or error field, matching the fragment classes above.
         */
        fun operationDocument(): String {
            return "mutation trackEvents(\$events: [AnalyticsEvent!]!) { trackEvents(events: \$events) { __typename ... on TrackEventsSuccess { success } ... on TrackEventsFailure { error } } }"
        }
    }

    override fun operationId(): String {
        return "69c546fa7eddc1fb446decf7f2e24986e2b3aacfd5723cd688f77c290bfc47de"
    }

    override fun document(): String {
        return operationDocument()
    }

    override fun name(): String {
        return "trackEvents"
    }

    /**
     * Variable writing is delegated, and it reads the events of this instance.
     */
    override fun serializeVariables(writer: ResponseWriter, adapterContext: AdapterContext) {
        TrackEventsVariablesAdapter.serializeVariables(writer, adapterContext, this)
    }

    /**
     * The response adapter is wrapped by Adapters.obj, so DataAdapter works on the top-level
     * object of the response.
     */
    override fun adapter(): Adapter<Data> {
        return Adapters.obj(TrackEventsAdapters.DataAdapter)
    }

    override fun toString(): String {
        return "getDiscoverableTimeout(extraCallbackWithResult=$events)"
    }

    override fun hashCode(): Int {
        return events.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GraphQLMutationTrackEvents) {
            return false
        }
        return events == other.events
    }
}
