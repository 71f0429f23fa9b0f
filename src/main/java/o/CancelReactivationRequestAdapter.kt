/*
 * Converts a cancel-reactivation-request mutation response between its typed model and a
 * field-by-field reader or writer, with one nested adapter object per level. Parsing starts at
 * ResponseData, which passes the "me" field to Me, which passes "cancelReactivationRequest" to
 * Data. Data reads __typename first and then reads the same object again through
 * CancelReactivationRequestSuccess or CancelReactivationRequestFieldData. Writing follows the same
 * path, and Data writes the chosen branch's field into the object that already holds __typename.
 * Each reader keeps the last value of its matched field, and it throws when a required field never
 * appears.
 */
package o

object CancelReactivationRequestAdapter {

    /**
     * The failure branch carries one required "error" object, which ErrorAdapter reads and writes.
     */
    object CancelReactivationRequestFieldData : o7<CancelReactivationRequestMutation.CancelReactivationRequestFieldData> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("error")

        /**
         * The interface overrides forward to the static write and read, so Data can call those
         * directly on its own reader and writer.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.CancelReactivationRequestFieldData) {
            write(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.CancelReactivationRequestFieldData {
            return read(reader, customScalarAdapters)
        }

        @JvmStatic
        fun read(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.CancelReactivationRequestFieldData {
            var error: Error? = null
            // The loop runs while the reader reports index 0 ("error") and keeps the last value,
            // so a repeated key overwrites an earlier one.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                error = ErrorAdapter.read(reader, customScalarAdapters)
            }
            // Throws NullPointerException if "error" never appeared, because the model requires
            // it.
            return CancelReactivationRequestMutation.CancelReactivationRequestFieldData(error!!)
        }

        @JvmStatic
        fun write(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.CancelReactivationRequestFieldData) {
            // This method writes the name and value without opening an object of its own, so the
            // field lands inside whatever object the caller has open, such as the one Data began
            // with __typename.
            writer.onActivityResized("error")
            ErrorAdapter.write(writer, customScalarAdapters, value.error)
        }
    }

    /**
     * The success branch holds one required Boolean under "success" and follows the same read loop
     * and non-null rule as the failure branch.
     */
    object CancelReactivationRequestSuccess : o7<CancelReactivationRequestMutation.CancelReactivationRequestSuccess> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.CancelReactivationRequestSuccess) {
            write(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.CancelReactivationRequestSuccess {
            return read(reader, customScalarAdapters)
        }

        @JvmStatic
        fun read(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.CancelReactivationRequestSuccess {
            var success: Boolean? = null
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                success = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
            }
            // A response without "success" throws NullPointerException here.
            return CancelReactivationRequestMutation.CancelReactivationRequestSuccess(success!!)
        }

        @JvmStatic
        fun write(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.CancelReactivationRequestSuccess) {
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.success)
        }
    }

    object Data : o7<CancelReactivationRequestMutation.Data> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Writes __typename and then the fields of each non-null branch into the same object. With
         * both branches set, "success" and "error" both appear; with neither set, only __typename
         * is written.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.Data) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            value.success?.let {
                CancelReactivationRequestSuccess.write(writer, customScalarAdapters, it)
            }
            value.failure?.let {
                CancelReactivationRequestFieldData.write(writer, customScalarAdapters, it)
            }
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.Data {
            var typename: String? = null
            // This first pass collects only __typename, and the branch fields are read in later
            // passes over the same object.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // Without __typename neither branch can be tested, so parsing stops with
            // IllegalStateException.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each branch is read only when the typename matches; the reader is rewound to read the object again.
            var success: CancelReactivationRequestMutation.CancelReactivationRequestSuccess? = null
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(setOf("CancelReactivationRequestSuccess"))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                success = CancelReactivationRequestSuccess.read(reader, customScalarAdapters)
            }

            // This check runs independently of the success check, so the result can hold success,
            // failure, both or neither. A branch stays null when its check is false.
            var failure: CancelReactivationRequestMutation.CancelReactivationRequestFieldData? = null
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(setOf("CancelReactivationRequestFailure"))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                failure = CancelReactivationRequestFieldData.read(reader, customScalarAdapters)
            }

            return CancelReactivationRequestMutation.Data(typename, success, failure)
        }
    }

    /**
     * The root of the response holds a single optional "me" object.
     */
    object ResponseData : o7<CancelReactivationRequestMutation.ResponseData> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("me")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.ResponseData) {
            writer.onActivityResized("me")
            // Reading builds the same doubly wrapped Me adapter chain, so both directions handle
            // "me" the same way.
            o4d.extraCallbackWithResult(o4d.extraCallback(Me))
                .ICustomTabsCallback(writer, customScalarAdapters, value.me)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.ResponseData {
            var me: CancelReactivationRequestMutation.Me? = null
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                me = o4d.extraCallbackWithResult(o4d.extraCallback(Me))
                    .extraCallback(reader, customScalarAdapters)
            }
            // me stays null when the field is absent, whereas Me's own field is required.
            return CancelReactivationRequestMutation.ResponseData(me)
        }
    }

    object Me : o7<CancelReactivationRequestMutation.Me> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("cancelReactivationRequest")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CancelReactivationRequestMutation.Me) {
            writer.onActivityResized("cancelReactivationRequest")
            // Both writing and reading use the o4d.extraCallback(Data, true) wrapping, so the two
            // directions stay in step.
            o4d.extraCallback(Data, true)
                .ICustomTabsCallback(writer, customScalarAdapters, value.cancelReactivationRequest)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): CancelReactivationRequestMutation.Me {
            var cancelReactivationRequest: CancelReactivationRequestMutation.Data? = null
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                cancelReactivationRequest = o4d.extraCallback(Data, true)
                    .extraCallback(reader, customScalarAdapters)
            }
            // A missing cancelReactivationRequest field throws NullPointerException.
            return CancelReactivationRequestMutation.Me(cancelReactivationRequest!!)
        }
    }
}
