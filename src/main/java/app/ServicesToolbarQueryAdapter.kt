/*
 * Reads and writes the JSON for a trackEvents response through one adapter object per type, each
 * pairing a reader (extraCallback) with a writer (ICustomTabsCallback). TrackEventsAdapter hands
 * the nested object to TrackEventsResultAdapter. That adapter reads __typename first, then fills
 * whichever of the success and failure fragments the type name matches, and each fragment adapter
 * reads its own single field. Writing follows the same order: the key, then the value through the
 * adapter also used for reading, with null fragments skipped.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

object ServicesToolbarQueryAdapter {
    internal object TrackEventsAdapter : o7<ServicesToolbarQuery.TrackEvents> {
        /**
         * The only key selected here, so the 0 branch below stands for "trackEvents".
         */
        internal val RESPONSE_NAMES = listOf("trackEvents")

        override fun extraCallback(
            jsonReader: raa,
            customScalarAdapters: p6c
        ): ServicesToolbarQuery.TrackEvents {
            var trackEvents: ServicesToolbarQuery.TrackEventsResult? = null
            while (true) {
                // The loop runs until the selection yields anything other than 0. A repeated
                // "trackEvents" key overwrites the earlier value, and a missing one leaves
                // trackEvents null.
                when (jsonReader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    // The result adapter is wrapped by two o4d calls before use, and its result
                    // goes into a nullable variable, so TrackEvents may hold null here.
                    0 -> trackEvents = o4d.extraCallbackWithResult(o4d.extraCallback(TrackEventsResultAdapter, true)).extraCallback(jsonReader, customScalarAdapters)
                    else -> break
                }
            }
            return ServicesToolbarQuery.TrackEvents(trackEvents)
        }

        override fun ICustomTabsCallback(
            jsonWriter: dismiss,
            customScalarAdapters: p6c,
            value: ServicesToolbarQuery.TrackEvents
        ) {
            jsonWriter.onActivityResized("trackEvents")
            // Uses the same wrapped adapter as the reader, so a null trackEvents is passed through
            // it rather than checked here.
            o4d.extraCallbackWithResult(o4d.extraCallback(TrackEventsResultAdapter, true)).ICustomTabsCallback(jsonWriter, customScalarAdapters, value.trackEvents)
        }
    }

    internal object OnTrackEventsFailureAdapter : o7<ServicesToolbarQuery.OnTrackEventsFailure> {
        internal val RESPONSE_NAMES = listOf("error")

        override fun extraCallback(
            jsonReader: raa,
            customScalarAdapters: p6c
        ): ServicesToolbarQuery.OnTrackEventsFailure {
            var error: TrackEventsError? = null
            while (true) {
                when (jsonReader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> error = TrackEventsErrorAdapter.read(jsonReader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes "error" mandatory: if the loop ends without reading it, this throws
            // NullPointerException instead of building a failure with no error.
            return ServicesToolbarQuery.OnTrackEventsFailure(error!!)
        }

        override fun ICustomTabsCallback(
            jsonWriter: dismiss,
            customScalarAdapters: p6c,
            value: ServicesToolbarQuery.OnTrackEventsFailure
        ) {
            jsonWriter.onActivityResized("error")
            TrackEventsErrorAdapter.write(jsonWriter, customScalarAdapters, value.error)
        }
    }

    internal object OnTrackEventsSuccessAdapter : o7<ServicesToolbarQuery.OnTrackEventsSuccess> {
        internal val RESPONSE_NAMES = listOf("success")

        override fun extraCallback(
            jsonReader: raa,
            customScalarAdapters: p6c
        ): ServicesToolbarQuery.OnTrackEventsSuccess {
            var success: Boolean? = null
            while (true) {
                when (jsonReader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    // Reads the boolean through the shared o4d adapter; the value stays null until
                    // a "success" key is seen.
                    0 -> success = o4d.ICustomTabsCallback.extraCallback(jsonReader, customScalarAdapters)
                    else -> break
                }
            }
            // As with the failure fragment, a missing "success" key throws NullPointerException
            // here, so a built success fragment always carries a real true or false.
            return ServicesToolbarQuery.OnTrackEventsSuccess(success!!)
        }

        override fun ICustomTabsCallback(
            jsonWriter: dismiss,
            customScalarAdapters: p6c,
            value: ServicesToolbarQuery.OnTrackEventsSuccess
        ) {
            jsonWriter.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(jsonWriter, customScalarAdapters, value.success)
        }
    }

    internal object TrackEventsResultAdapter : o7<ServicesToolbarQuery.TrackEventsResult> {
        /**
         * Only __typename is selected directly; the fragment fields are left to the fragment
         * adapters after the type checks.
         */
        internal val RESPONSE_NAMES = listOf("__typename")

        override fun extraCallback(
            jsonReader: raa,
            customScalarAdapters: p6c
        ): ServicesToolbarQuery.TrackEventsResult {
            var onTrackEventsSuccess: ServicesToolbarQuery.OnTrackEventsSuccess? = null
            var typename: String? = null
            while (true) {
                when (jsonReader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(jsonReader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing type name fails with IllegalStateException before any fragment is tried,
            // because both type checks below need it.
            checkNotNull(typename) { "__typename was not found" }

            // Each inline fragment is read only when __typename matches its possible types
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("TrackEventsSuccess")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), typename, customScalarAdapters.ICustomTabsCallback)) {
                // This reader call comes before each fragment read, after which the fragment
                // adapter runs its own selection loop on the same reader.
                jsonReader.ICustomTabsCallbackStubProxy()
                onTrackEventsSuccess = OnTrackEventsSuccessAdapter.extraCallback(jsonReader, customScalarAdapters)
            }

            var onTrackEventsFailure: ServicesToolbarQuery.OnTrackEventsFailure? = null

            // This check is independent of the first, not an else branch. A type name matching
            // only "TrackEventsFailure" leaves onTrackEventsSuccess null and fills
            // onTrackEventsFailure. One matching neither yields a result with both fragments null.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("TrackEventsFailure")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), typename, customScalarAdapters.ICustomTabsCallback)) {
                jsonReader.ICustomTabsCallbackStubProxy()
                onTrackEventsFailure = OnTrackEventsFailureAdapter.extraCallback(jsonReader, customScalarAdapters)
            }

            return ServicesToolbarQuery.TrackEventsResult(typename, onTrackEventsSuccess, onTrackEventsFailure)
        }

        override fun ICustomTabsCallback(
            jsonWriter: dismiss,
            customScalarAdapters: p6c,
            value: ServicesToolbarQuery.TrackEventsResult
        ) {
            // __typename is written first, in the same order the reader needs it.
            jsonWriter.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(jsonWriter, customScalarAdapters, value.__typename)
            // No key is written for the fragments here; each fragment adapter writes its own key
            // and value beside __typename, and null fragments are skipped.
            if (value.onTrackEventsSuccess != null) {
                OnTrackEventsSuccessAdapter.ICustomTabsCallback(jsonWriter, customScalarAdapters, value.onTrackEventsSuccess)
            }
            if (value.onTrackEventsFailure != null) {
                OnTrackEventsFailureAdapter.ICustomTabsCallback(jsonWriter, customScalarAdapters, value.onTrackEventsFailure)
            }
        }
    }
}
