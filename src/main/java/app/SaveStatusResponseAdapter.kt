/*
 * Converts a SaveStatus between its structured form and a JSON-like stream, where the object
 * carries a __typename and up to six fragment payloads keyed by concrete type names. Writing emits
 * __typename and then lets each non-null fragment adapter write its own fields into the same
 * stream. Reading first scans for __typename, then, for each fragment whose type name the check
 * accepts, rewinds the reader and hands the whole object to that fragment's adapter. A missing
 * __typename aborts reading with an exception, and fragments that do not match stay null.
 */
package app

import java.util.Collections
import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

/**
 * Serves only as a namespace for the nested adapter.
 */
object SaveStatusResponseAdapter {
    object SaveStatusAdapter : o7<SaveStatus> {
        /**
         * This is the only name the reader is asked to match, so a selection index of 0 always
         * means __typename; singletonList makes the list unmodifiable.
         */
        val responseNames: List<String> =
            Collections.singletonList("__typename")

        /**
         * Fragment adapters are called in a fixed order and none is called when its field is null,
         * so a value with no fragments set produces only __typename.
         */
        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: SaveStatus
        ) {
            // The field name is emitted before the value adapter writes the string.
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            // Each fragment adapter writes into the same object as __typename, so a value with
            // several non-null fragments emits all their fields side by side.
            if (value.onSaveStatusBookable != null) {
                OnSaveStatusBookableResponseAdapter.OnSaveStatusBookableAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusBookable
                )
            }
            if (value.onSaveStatusBooked != null) {
                OnSaveStatusBookedResponseAdapter.OnSaveStatusBookedAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusBooked
                )
            }
            if (value.onSaveStatusDocumentsRequired != null) {
                OnSaveStatusDocumentsRequiredResponseAdapter.OnSaveStatusDocumentsRequiredAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusDocumentsRequired
                )
            }
            if (value.onSaveStatusExpired != null) {
                OnSaveStatusExpiredResponseAdapter.OnSaveStatusExpiredAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusExpired
                )
            }
            if (value.onSaveStatusPurchasable != null) {
                OnSaveStatusPurchasableResponseAdapter.OnSaveStatusPurchasableAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusPurchasable
                )
            }
            if (value.onSaveStatusPurchased != null) {
                OnSaveStatusPurchasedResponseAdapter.OnSaveStatusPurchasedAdapter.ICustomTabsCallback(
                    writer,
                    customScalarAdapters,
                    value.onSaveStatusPurchased
                )
            }
        }

        // Reads __typename first, then rewinds the reader for every type condition that matches it.
        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): SaveStatus {
            // Stays null unless a __typename entry is read; if it appears more than once, the last
            // value wins.
            var typename: String? = null
            // The loop ends as soon as the selection call returns anything other than 0, so only
            // __typename entries read before that point are seen.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // Without a typename no fragment check can run, so reading fails instead of building a
            // partial SaveStatus.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The check gets a one-element array naming the concrete type, the read typename and
            // two values taken from customScalarAdapters; only a true result leads to parsing the
            // fragment.
            val onSaveStatusBookable = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusBookable")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                // Rewinding is required because the typename scan, or an earlier fragment, has
                // already consumed fields, and each fragment adapter must start at the beginning
                // of the object.
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusBookableResponseAdapter.OnSaveStatusBookableAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            // Same pattern for SaveStatusBooked; several checks can succeed for one typename, and
            // each one then reparses the object after its own rewind.
            val onSaveStatusBooked = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusBooked")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusBookedResponseAdapter.OnSaveStatusBookedAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            // A SaveStatusDocumentsRequired payload is parsed only when its check accepts
            // typename; otherwise the field stays null.
            val onSaveStatusDocumentsRequired = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusDocumentsRequired")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusDocumentsRequiredResponseAdapter.OnSaveStatusDocumentsRequiredAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            val onSaveStatusExpired = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusExpired")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusExpiredResponseAdapter.OnSaveStatusExpiredAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            // Matching SaveStatusPurchasable does not depend on the earlier results; a false check
            // skips the rewind, so no parsing is done for it.
            val onSaveStatusPurchasable = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusPurchasable")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusPurchasableResponseAdapter.OnSaveStatusPurchasableAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            val onSaveStatusPurchased = if (p4.extraCallbackWithResult(
                    p5.extraCallback(
                        paa(
                            startAppDetailsActivity.onRelationshipValidationResult(
                                arrayOf("SaveStatusPurchased")
                            )
                        )
                    ),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnSaveStatusPurchasedResponseAdapter.OnSaveStatusPurchasedAdapter.extraCallback(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }
            // typename is non-null here after the check above; the six fragment values are
            // positional and follow the order in which they were checked.
            return SaveStatus(
                typename,
                onSaveStatusBookable,
                onSaveStatusBooked,
                onSaveStatusDocumentsRequired,
                onSaveStatusExpired,
                onSaveStatusPurchasable,
                onSaveStatusPurchased
            )
        }
    }
}
