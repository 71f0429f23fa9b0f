/*
 * Converts the add-payment-method result between AddPaymentMethodOperation model objects and a
 * name/value stream, with one adapter object per nesting level. Reading goes from MeAdapter ("me")
 * to AddPaymentMethodAdapter ("addPaymentMethod") to AddPaymentAdapter, which reads __typename and
 * uses it to choose ErrorAdapter, SuccessAdapter, or both. Writing follows the same chain, with
 * the variant keys written beside __typename. Each read loop keeps going while the reader matches
 * its single expected name and stops at the first other result. The adapters share no state.
 */
package o

object AddPaymentAdapters {
    object AddPaymentAdapter : Adapter {
        /**
         * The read loop treats a selectName result of 0 as this list's only entry.
         */
        val typenameNames: List<String> = listOf("__typename")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            // The cast throws ClassCastException unless value is an
            // AddPaymentMethodOperation.Output. __typename is always written first, and then each
            // non-null variant is written, error before success.
            value as AddPaymentMethodOperation.Output
            writer.name("__typename")
            Adapters.string.write(writer, customScalarAdapters, value.typename)
            // The variant helpers add their own "error" or "success" key at the same level as
            // __typename. An Output whose error and success are both null writes only __typename.
            if (value.error != null) {
                ErrorAdapter.writeError(writer, customScalarAdapters, value.error)
            }
            if (value.success != null) {
                SuccessAdapter.writeSuccess(writer, customScalarAdapters, value.success)
            }
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            var __typename: String? = null
            // A repeated __typename key overwrites the earlier value, so the last one wins.
            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = Adapters.string.read(reader, customScalarAdapters)
                    else -> break
                }
            }
            // check throws IllegalStateException with this message when the loop ended without
            // reading __typename, so an Output is never built without a typename.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each variant is read only when the typename matches its possible types
            var error: AddPaymentMethodOperation.Error? = null
            // The typename is tested against the one-element set {AddPaymentMethodFailure},
            // together with the root taken from the context's adapters. For example, a __typename
            // of "AddPaymentMethodFailure" fills error only if matches returns true here.
            if (TypeConditions.matches(Matcher.Wrapper(TypenameSet(arrayOf("AddPaymentMethodFailure").toSet())), customScalarAdapters.adapters.getRoot(), __typename, customScalarAdapters.adapters)) {
                // The typename loop has already advanced the reader, so it is rewound before the
                // variant's own name loop reads.
                reader.rewind()
                error = ErrorAdapter.readError(reader, customScalarAdapters)
            }

            var success: AddPaymentMethodOperation.Success? = null
            // This test is separate from the failure test (there is no else), so error and success
            // each stay null unless their own set matches. If neither matches, the Output carries
            // only the typename.
            if (TypeConditions.matches(Matcher.Wrapper(TypenameSet(arrayOf("AddPaymentMethodSuccess").toSet())), customScalarAdapters.adapters.getRoot(), __typename, customScalarAdapters.adapters)) {
                reader.rewind()
                success = SuccessAdapter.readSuccess(reader, customScalarAdapters)
            }

            return AddPaymentMethodOperation.Output(
                typename = __typename,
                error = error,
                success = success,
            )
        }
    }

    object MeAdapter : Adapter {
        /**
         * The single field name "me", which the read loop sees as index 0.
         */
        val meNames: List<String> = listOf("me")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as AddPaymentMethodOperation.Me
            writer.name("me")
            // value.add is written through AddPaymentMethodAdapter wrapped by Adapters.wrap and
            // then Adapters.nonNull. The read side builds the same composition.
            Adapters.nonNull(Adapters.wrap(AddPaymentMethodAdapter)).write(writer, customScalarAdapters, value.add)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            var add: AddPaymentMethodOperation.Add? = null
            // If "me" never appears, add stays null and Me is built with add = null.
            while (true) {
                when (reader.selectName(meNames)) {
                    // The composed adapter's result is cast back to Add? before it is stored.
                    0 -> add = Adapters.nonNull(Adapters.wrap(AddPaymentMethodAdapter)).read(reader, customScalarAdapters) as AddPaymentMethodOperation.Add?
                    else -> break
                }
            }

            return AddPaymentMethodOperation.Me(
                add = add
            )
        }
    }

    object AddPaymentMethodAdapter : Adapter {
        val addPaymentMethodNames: List<String> = listOf("addPaymentMethod")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as AddPaymentMethodOperation.Add
            writer.name("addPaymentMethod")
            // The Output goes through AddPaymentAdapter wrapped by Adapters.nullable(…, true) and
            // then Adapters.nonNull. The read side uses the identical chain, so both directions
            // pass through the same layers.
            Adapters.nonNull(Adapters.nullable(AddPaymentAdapter, true)).write(writer, customScalarAdapters, value.output)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            var output: AddPaymentMethodOperation.Output? = null
            while (true) {
                when (reader.selectName(addPaymentMethodNames)) {
                    // A missing "addPaymentMethod" key leaves output null in the returned Add.
                    0 -> output = Adapters.nonNull(Adapters.nullable(AddPaymentAdapter, true)).read(reader, customScalarAdapters) as AddPaymentMethodOperation.Output?
                    else -> break
                }
            }

            return AddPaymentMethodOperation.Add(
                output = output
            )
        }
    }

    /**
     * Handles the failure variant. The generic read and write only cast and delegate, while
     * AddPaymentAdapter calls readError and writeError directly with typed values.
     */
    object ErrorAdapter : Adapter {
        val errorNames: List<String> = listOf("error")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as AddPaymentMethodOperation.Error
            writeError(writer, customScalarAdapters, value)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            return readError(reader, customScalarAdapters)
        }

        /**
         * Keeps the last detail read under the "error" key. detail!! throws NullPointerException
         * when no such key was seen.
         */
        fun readError(reader: JsonReader3, customScalarAdapters: AdapterContext): AddPaymentMethodOperation.Error {
            var detail: ErrorDetail? = null
            while (true) {
                when (reader.selectName(errorNames)) {
                    0 -> detail = ErrorDetailAdapter.readDetail(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AddPaymentMethodOperation.Error(
                detail = detail!!
            )
        }

        /**
         * Writes the "error" key and hands the detail to ErrorDetailAdapter, mirroring readError.
         */
        fun writeError(writer: ValueWriter, customScalarAdapters: AdapterContext, value: AddPaymentMethodOperation.Error) {
            writer.name("error")
            ErrorDetailAdapter.writeDetail(writer, customScalarAdapters, value.detail)
        }
    }

    /**
     * Handles the success variant in the same way ErrorAdapter handles the failure variant.
     */
    object SuccessAdapter : Adapter {
        val successNames: List<String> = listOf("success")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as AddPaymentMethodOperation.Success
            writeSuccess(writer, customScalarAdapters, value)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            return readSuccess(reader, customScalarAdapters)
        }

        /**
         * Reads the boolean under "success". A repeated key keeps the last value, and a missing
         * key makes success!! throw NullPointerException.
         */
        fun readSuccess(reader: JsonReader3, customScalarAdapters: AdapterContext): AddPaymentMethodOperation.Success {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(successNames)) {
                    0 -> success = Adapters.bool.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AddPaymentMethodOperation.Success(
                success = success!!
            )
        }

        /**
         * Writes "success" followed by the boolean through Adapters.bool, the inverse of
         * readSuccess.
         */
        fun writeSuccess(writer: ValueWriter, customScalarAdapters: AdapterContext, value: AddPaymentMethodOperation.Success) {
            writer.name("success")
            Adapters.bool.write(writer, customScalarAdapters, value.success)
        }
    }
}
