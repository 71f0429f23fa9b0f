/*
 * Converts the response of the cancel-suspension mutation between token streams and model objects,
 * descending from Data through Me to CancelSuspensionRequest and then into two inline-fragment
 * adapters. Each reader loops on selectName over its names list, storing the value for index 0 and
 * leaving the loop on any other result. Missing fields then either stay null or fail through
 * checkNotNull or !!. CancelSuspensionRequest reads __typename first, then rewinds the reader once
 * for each fragment whose type check passes. Each writer emits fields in the same order its reader
 * expects them.
 */
package app

object CancelSuspensionRequestMutationAdapter {
    /**
     * Holds __typename plus two nullable fragment values, each set only when Adapters2.evaluate
     * accepts the __typename for that fragment's type name.
     */
    object CancelSuspensionRequest : ResponseAdapter<CancelSuspensionRequestMutation.CancelSuspensionRequest> {
        val names = listOf("__typename")
        /**
         * Fragment fields are written straight into the same object after __typename, with no name
         * of their own, and only for fragments that are non-null, failure before success.
         */
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.CancelSuspensionRequest) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            value.onCancelSuspensionRequestFailure?.let {
                OnCancelSuspensionRequestFailure.writeValue(writer, context, it)
            }
            value.onCancelSuspensionRequestSuccess?.let { OnCancelSuspensionRequestSuccess.writeValue(writer, context, it) }
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.CancelSuspensionRequest {
            var __typename: String? = null
            while (true) {
                // Only index 0 is handled, so the loop ends on the first result that is not
                // __typename.
                when (reader.selectName(names)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // Without __typename no fragment can be tested, so a missing one throws
            // IllegalStateException with this message.
            val __typename_ = checkNotNull(__typename) { "__typename was not found" }
            // Each inline fragment whose type matches re-reads the object from its start.
            var onCancelSuspensionRequestFailure: CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure? = null
            // The matcher is built from a set holding only the failure type name and is evaluated
            // against the read __typename with the context's variables. The fragment stays null
            // unless this returns true.
            if (Adapters2.evaluate(Matcher2.Element(ArrayValue(ArrayUtils.toSet("CancelSuspensionRequestFailure"))), context.evaluationContext.variables(), __typename_, context.evaluationContext)) {
                // The fragment's field loop has to start from the object's beginning, not where
                // the __typename loop stopped. Otherwise its error field could already have been
                // passed, and the !! in readValue would throw.
                reader.rewind()
                onCancelSuspensionRequestFailure = OnCancelSuspensionRequestFailure.readValue(reader, context)
            }
            var onCancelSuspensionRequestSuccess: CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess? = null
            // Same test as above with the success type name. It rewinds again independently, so
            // both fragments can be filled if both checks pass.
            if (Adapters2.evaluate(Matcher2.Element(ArrayValue(ArrayUtils.toSet("CancelSuspensionRequestSuccess"))), context.evaluationContext.variables(), __typename_, context.evaluationContext)) {
                reader.rewind()
                onCancelSuspensionRequestSuccess = OnCancelSuspensionRequestSuccess.readValue(reader, context)
            }
            return CancelSuspensionRequestMutation.CancelSuspensionRequest(__typename = __typename_, onCancelSuspensionRequestFailure = onCancelSuspensionRequestFailure, onCancelSuspensionRequestSuccess = onCancelSuspensionRequestSuccess)
        }
    }

    /**
     * Root of the mutation response. me may be null, and it also stays null when the field is
     * absent.
     */
    object Data : ResponseAdapter<CancelSuspensionRequestMutation.Data> {
        val names = listOf("me")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.Data) {
            writer.name("me")
            Adapters.nullable(Adapters.obj(Me)).toJson(writer, context, value.me)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.Data {
            var me: CancelSuspensionRequestMutation.Me? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> me = Adapters.nullable(Adapters.obj(Me)).fromJson(reader, context)
                    else -> break
                }
            }
            return CancelSuspensionRequestMutation.Data(me = me)
        }
    }

    /**
     * Reads the one non-null object under me.
     */
    object Me : ResponseAdapter<CancelSuspensionRequestMutation.Me> {
        val names = listOf("cancelSuspensionRequest")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.Me) {
            writer.name("cancelSuspensionRequest")
            Adapters.obj(CancelSuspensionRequest, true).toJson(writer, context, value.cancelSuspensionRequest)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.Me {
            var cancelSuspensionRequest: CancelSuspensionRequestMutation.CancelSuspensionRequest? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> cancelSuspensionRequest = Adapters.obj(CancelSuspensionRequest, true).fromJson(reader, context)
                    else -> break
                }
            }
            // Throws NullPointerException when cancelSuspensionRequest never appeared in the
            // object, because the model field is non-null.
            return CancelSuspensionRequestMutation.Me(cancelSuspensionRequest = cancelSuspensionRequest!!)
        }
    }

    /**
     * readValue and writeValue handle only the fragment's fields. This lets
     * CancelSuspensionRequest embed them in its own object, while toJson and fromJson simply
     * delegate to them.
     */
    object OnCancelSuspensionRequestFailure : ResponseAdapter<CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure> {
        val names = listOf("error")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure) {
            writeValue(writer, context, value)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure = readValue(reader, context)
        fun readValue(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure {
            var error: RequestError? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> error = RequestErrorAdapter.readValue(reader, context)
                    else -> break
                }
            }
            // error is required, so an object with a matching __typename but no error field throws
            // here.
            return CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure(error = error!!)
        }

        fun writeValue(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.OnCancelSuspensionRequestFailure) {
            writer.name("error")
            RequestErrorAdapter.writeValue(writer, context, value.error)
        }
    }

    /**
     * Mirrors the failure adapter for the single Boolean success field.
     */
    object OnCancelSuspensionRequestSuccess : ResponseAdapter<CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess> {
        val names = listOf("success")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess) {
            writeValue(writer, context, value)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess = readValue(reader, context)
        fun readValue(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> success = Adapters.BooleanAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // A missing success field throws NullPointerException; a false value is kept as is.
            return CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess(success = success!!)
        }

        fun writeValue(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation.OnCancelSuspensionRequestSuccess) {
            writer.name("success")
            Adapters.BooleanAdapter.toJson(writer, context, value.success)
        }
    }
}
