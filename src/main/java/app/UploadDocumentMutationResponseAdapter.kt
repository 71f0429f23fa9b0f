/*
 * Converts the JSON response of the upload-document mutation to and from UploadDocumentMutation
 * objects, with one adapter object per level. Reading starts at Data, which reads the nullable me
 * field through Me, which reads uploadDocument through UploadDocument. That adapter first reads
 * __typename. Then, for each type condition that matches, it rewinds the reader and passes the
 * same object to OnUploadDocumentFailure or OnUploadDocumentSuccess. Writing follows the same
 * path, writing each field name before its value.
 */
package app

object UploadDocumentMutationResponseAdapter {

    object OnUploadDocumentFailure : Adapter<UploadDocumentMutation.OnUploadDocumentFailure> {
        override fun read(reader: JsonReader3, adapterContext: AdapterContext): UploadDocumentMutation.OnUploadDocumentFailure {
            var error: UploadDocumentError? = null
            while (true) {
                // selectName gives the index of the field name in RESPONSE_NAMES. With one name
                // listed, 0 means error was found, and any other result ends the loop.
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                error = UploadDocumentErrorAdapter.read(reader, adapterContext)
            }
            // If the object had no error field, error!! throws NullPointerException.
            return UploadDocumentMutation.OnUploadDocumentFailure(
                error = error!!
            )
        }

        override fun write(writer: JsonWriter, adapterContext: AdapterContext, error: UploadDocumentMutation.OnUploadDocumentFailure) {
            // Only the error name and value are written, and no object is opened here. The field
            // therefore lands in the object the caller already started, next to __typename in
            // UploadDocument.write.
            writer.name("error")
            UploadDocumentErrorAdapter.write(writer, adapterContext, error.error)
        }

        val RESPONSE_NAMES: List<String> =
        listOf("error")
    }

    object UploadDocument : Adapter<UploadDocumentMutation.UploadDocument> {
        override fun read(reader: JsonReader3, adapterContext: AdapterContext): UploadDocumentMutation.UploadDocument {
            var typename: String? = null
            var onUploadDocumentFailure: UploadDocumentMutation.OnUploadDocumentFailure? = null
            var onUploadDocumentSuccess: UploadDocumentMutation.OnUploadDocumentSuccess? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                typename = Adapters.StringAdapter.read(reader, adapterContext)
            }
            // Without __typename no type condition can be checked, so reading fails with
            // IllegalStateException.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            // Each matching type condition reads the same object again from its start.
            val isFailure =
            BooleanExpressions.evaluate(
                BooleanExpression.Element(PossibleTypes(arrayOf("UploadDocumentFailure").toSet())),
                adapterContext.executionContext.variables(),
                typename,
                adapterContext.executionContext
            )
            // The check receives typename and a set holding only UploadDocumentFailure. When it
            // passes, the reader goes back to the object's start and the failure adapter reads
            // error. Otherwise the property stays null.
            onUploadDocumentFailure = if (isFailure) {
                reader.rewind()
                OnUploadDocumentFailure.read(reader, adapterContext)
            } else {
                null
            }
            val isSuccess =
            BooleanExpressions.evaluate(
                BooleanExpression.Element(PossibleTypes(arrayOf("UploadDocumentSuccess").toSet())),
                adapterContext.executionContext.variables(),
                typename,
                adapterContext.executionContext
            )
            // This check runs on its own rather than as an else branch, so each fragment is set or
            // left null by its own type condition.
            onUploadDocumentSuccess = if (isSuccess) {
                reader.rewind()
                OnUploadDocumentSuccess.read(reader, adapterContext)
            } else {
                null
            }
            return UploadDocumentMutation.UploadDocument(
                __typename = typename,
                onUploadDocumentFailure = onUploadDocumentFailure,
                onUploadDocumentSuccess = onUploadDocumentSuccess
            )
        }

        override fun write(
            writer: JsonWriter,
            adapterContext: AdapterContext,
            uploadFile: UploadDocumentMutation.UploadDocument,
        ) {
            // __typename is written first, followed by the fields of each non-null fragment in one
            // flat object. For a success result this gives __typename, then success.
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, adapterContext, uploadFile.__typename)
            uploadFile.onUploadDocumentFailure?.let {
                OnUploadDocumentFailure.write(writer, adapterContext, it)
            }
            uploadFile.onUploadDocumentSuccess?.let {
                OnUploadDocumentSuccess.write(writer, adapterContext, it)
            }
        }

        val RESPONSE_NAMES: List<String> =
        listOf("__typename")
    }

    object OnUploadDocumentSuccess : Adapter<UploadDocumentMutation.OnUploadDocumentSuccess> {
        override fun read(reader: JsonReader3, adapterContext: AdapterContext): UploadDocumentMutation.OnUploadDocumentSuccess {
            var success: Boolean? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                success = Adapters.BooleanAdapter.read(reader, adapterContext)
            }
            // success!! throws NullPointerException when the object had no success field.
            return UploadDocumentMutation.OnUploadDocumentSuccess(
                success = success!!
            )
        }

        override fun write(writer: JsonWriter, adapterContext: AdapterContext, success: UploadDocumentMutation.OnUploadDocumentSuccess) {
            writer.name("success")
            Adapters.BooleanAdapter.write(writer, adapterContext, success.success)
        }

        val RESPONSE_NAMES: List<String> =
        listOf("success")
    }

    object Me : Adapter<UploadDocumentMutation.Me> {
        override fun read(reader: JsonReader3, adapterContext: AdapterContext): UploadDocumentMutation.Me {
            var uploadDocument: UploadDocumentMutation.UploadDocument? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                // The true argument is passed for UploadDocument, whose read calls
                // reader.rewind(). Data wraps Me with Adapters.obj(Me) alone.
                uploadDocument =
                        Adapters.obj(
                            UploadDocument,
                            true
                        ).read(reader, adapterContext)
            }
            return UploadDocumentMutation.Me(
                uploadDocument = uploadDocument!!
            )
        }

        override fun write(writer: JsonWriter, adapterContext: AdapterContext, uploadDocument: UploadDocumentMutation.Me) {
            writer.name("uploadDocument")
            // Writing wraps UploadDocument with the same obj call and flag as reading.
            Adapters.obj(
                UploadDocument,
                true
            ).write(writer, adapterContext, uploadDocument.uploadDocument)
        }

        val RESPONSE_NAMES: List<String> =
        listOf("uploadDocument")
    }

    object Data : Adapter<UploadDocumentMutation.Data> {
        override fun read(reader: JsonReader3, adapterContext: AdapterContext): UploadDocumentMutation.Data {
            var me: UploadDocumentMutation.Me? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                me = Adapters.nullable(
                    Adapters.obj(Me),
                ).read(reader, adapterContext)
            }
            // Data.read uses no !!, so a missing me field leaves me null instead of failing.
            return UploadDocumentMutation.Data(
                me = me
            )
        }

        override fun write(writer: JsonWriter, adapterContext: AdapterContext, uploadFile: UploadDocumentMutation.Data) {
            writer.name("me")
            Adapters.nullable(
                Adapters.obj(Me)
            ).write(writer, adapterContext, uploadFile.me)
        }

        val RESPONSE_NAMES: List<String> =
        listOf("me")
    }
}
