/*
 * Converts the book-save result between SaveResult model objects and a name/value stream.
 * BookSaveDataAdapter handles the "bookSave" key and passes its value to BookSaveAdapter.
 * BookSaveAdapter reads __typename first and then, depending on whether it matches BookSaveFailure
 * or BookSaveSuccess, rewinds the reader and reads the error or success branch through
 * ErrorAdapter or SuccessAdapter. Writing puts __typename first and the variant keys beside it.
 * These ErrorAdapter and SuccessAdapter objects are distinct from the same-named ones in
 * AddPaymentAdapters and are bound to SaveResult types.
 */
package o

object BookSaveAdapters {
    object BookSaveDataAdapter : Adapter {
        val bookSaveNames: List<String> = listOf("bookSave")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            // The cast throws ClassCastException unless value is a SaveResult.Wrapper.
            value as SaveResult.Wrapper
            writer.name("bookSave")
            // The nullable(…, true) adapter is wrapped in nonNull, and the read side uses the same
            // composition.
            Adapters.nonNull(Adapters.nullable(BookSaveAdapter, true)).write(writer, customScalarAdapters, value.output)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            var output: SaveResult.Output? = null
            // When "bookSave" is absent, output stays null and the Wrapper holds null.
            while (true) {
                when (reader.selectName(bookSaveNames)) {
                    0 -> output = Adapters.nonNull(Adapters.nullable(BookSaveAdapter, true)).read(reader, customScalarAdapters) as SaveResult.Output?
                    else -> break
                }
            }

            return SaveResult.Wrapper(
                output = output
            )
        }
    }

    object BookSaveAdapter : Adapter {
        val typenameNames: List<String> = listOf("__typename")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            // __typename is written before any variant. A null error or null success is skipped,
            // so an Output with neither writes only the typename.
            value as SaveResult.Output
            writer.name("__typename")
            Adapters.string.write(writer, customScalarAdapters, value.typename)
            if (value.error != null) {
                ErrorAdapter.writeError(writer, customScalarAdapters, value.error)
            }
            if (value.success != null) {
                SuccessAdapter.writeSuccess(writer, customScalarAdapters, value.success)
            }
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            var __typename: String? = null
            while (true) {
                // Index 0 is the only accepted name. A duplicate __typename replaces the earlier
                // value.
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = Adapters.string.read(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when no __typename was read, before any variant is
            // attempted.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each variant is read only when the typename matches its possible types
            var error: SaveResult.Error? = null
            // Only a match against {BookSaveFailure}, judged by TypeConditions.matches with the
            // context's root, fills error. Otherwise error stays null.
            if (TypeConditions.matches(Matcher.Wrapper(TypenameSet(arrayOf("BookSaveFailure").toSet())), customScalarAdapters.adapters.getRoot(), __typename, customScalarAdapters.adapters)) {
                // The reader is rewound because the typename loop has already moved past the
                // fields the error loop needs.
                reader.rewind()
                error = ErrorAdapter.readError(reader, customScalarAdapters)
            }

            var success: SaveResult.Success? = null
            // This is an independent if rather than an else, so a typename matching neither set
            // yields an Output with both variants null.
            if (TypeConditions.matches(Matcher.Wrapper(TypenameSet(arrayOf("BookSaveSuccess").toSet())), customScalarAdapters.adapters.getRoot(), __typename, customScalarAdapters.adapters)) {
                reader.rewind()
                success = SuccessAdapter.readSuccess(reader, customScalarAdapters)
            }

            return SaveResult.Output(
                typename = __typename,
                error = error,
                success = success,
            )
        }
    }

    /**
     * Handles the failure variant. The generic read and write cast and delegate to the typed
     * helpers that BookSaveAdapter calls.
     */
    object ErrorAdapter : Adapter {
        val errorNames: List<String> = listOf("error")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as SaveResult.Error
            writeError(writer, customScalarAdapters, value)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            return readError(reader, customScalarAdapters)
        }

        /**
         * The last "error" entry wins. detail!! throws NullPointerException when the key is
         * missing.
         */
        fun readError(reader: JsonReader3, customScalarAdapters: AdapterContext): SaveResult.Error {
            var detail: BookSaveErrorDetail? = null
            while (true) {
                when (reader.selectName(errorNames)) {
                    0 -> detail = BookSaveErrorDetailAdapter.readDetail(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveResult.Error(
                detail = detail!!
            )
        }

        /**
         * Writes the "error" key, followed by the detail through BookSaveErrorDetailAdapter.
         */
        fun writeError(writer: ValueWriter, customScalarAdapters: AdapterContext, value: SaveResult.Error) {
            writer.name("error")
            BookSaveErrorDetailAdapter.writeDetail(writer, customScalarAdapters, value.detail)
        }
    }

    object SuccessAdapter : Adapter {
        val successNames: List<String> = listOf("success")

        override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
            value as SaveResult.Success
            writeSuccess(writer, customScalarAdapters, value)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
            return readSuccess(reader, customScalarAdapters)
        }

        /**
         * Reads the boolean under "success". success!! throws NullPointerException when the key
         * never appears.
         */
        fun readSuccess(reader: JsonReader3, customScalarAdapters: AdapterContext): SaveResult.Success {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(successNames)) {
                    0 -> success = Adapters.bool.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveResult.Success(
                success = success!!
            )
        }

        /**
         * Writes the "success" key and then the boolean through Adapters.bool.
         */
        fun writeSuccess(writer: ValueWriter, customScalarAdapters: AdapterContext, value: SaveResult.Success) {
            writer.name("success")
            Adapters.bool.write(writer, customScalarAdapters, value.success)
        }
    }
}
