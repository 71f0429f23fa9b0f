/*
 * Reads and writes the response nested under "me" and "setDefaultPaymentMethod": OuterAdapter goes
 * through MessageAdapter, which goes through ResultAdapter. ResultAdapter first scans for
 * __typename. Then, for each of two type conditions that passes, it rewinds and reads the error or
 * success fields from the same object. ErrorAdapter and SuccessAdapter expose readError/writeError
 * and readSuccess/writeSuccess so ResultAdapter can call them directly, and their own read and
 * write only forward to these. Fields read by name keep the last value when a name repeats.
 */
package o

object LongStreamVivifiedWrapper {
    object OuterAdapter : Adapter<PipelineOutput.Outer> {
        val names = listOf(
                "me"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Outer) {
            writer.name("me")
            Adapters.list(Adapters.nullable(MessageAdapter)).write(writer, context, value.message)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineOutput.Outer {
            // message stays null when the object has no "me" field, and Outer accepts that.
            var message: PipelineOutput.Message? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> message = Adapters.list(Adapters.nullable(MessageAdapter)).read(reader, context)
                    else -> break
                }
            }

            return PipelineOutput.Outer(
                    message = message
            )
        }

    }

    object MessageAdapter : Adapter<PipelineOutput.Message> {
        val names = listOf(
                "setDefaultPaymentMethod"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Message) {
            writer.name("setDefaultPaymentMethod")
            Adapters.list(Adapters.nullable(ResultAdapter, true)).write(writer, context, value.result)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineOutput.Message {
            // As in OuterAdapter, a missing setDefaultPaymentMethod leaves result null instead of
            // failing.
            var result: PipelineOutput.Result? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> result = Adapters.list(Adapters.nullable(ResultAdapter, true)).read(reader, context)
                    else -> break
                }
            }

            return PipelineOutput.Message(
                    result = result
            )
        }

    }

    object ErrorAdapter : Adapter<PipelineOutput.Error> {
        val names = listOf(
                "error"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Error) {
            writeError(writer, context, value)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineOutput.Error {
            return readError(reader, context)
        }

        fun readError(reader: TokenReader, context: AdapterContext): PipelineOutput.Error {
            // readError needs an "error" field: certificate!! throws a NullPointerException if the
            // loop ends before one is read.
            var certificate: Certificate? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> certificate = CertificateAdapter.readCertificate(reader, context)

                    else -> break
                }
            }

            return PipelineOutput.Error(
                    certificate = certificate!!
            )
        }

        fun writeError(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Error) {
            writer.name("error")
            // Writing goes through CertificateAdapter.write while reading uses
            // CertificateAdapter.readCertificate, so a change on one side must be matched on the
            // other.
            CertificateAdapter.write(writer, context, value.certificate)
        }
    }

    object SuccessAdapter : Adapter<PipelineOutput.Success> {
        val names = listOf(
                "success"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Success) {
            writeSuccess(writer, context, value)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineOutput.Success {
            return readSuccess(reader, context)
        }

        fun readSuccess(reader: TokenReader, context: AdapterContext): PipelineOutput.Success {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> success = Adapters.BooleanAdapter.read(reader, context)
                    else -> break
                }
            }

            // The field is named "success" but is stored in the property flag, and a missing field
            // makes success!! throw.
            return PipelineOutput.Success(
                    flag = success!!
            )
        }

        fun writeSuccess(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Success) {
            writer.name("success")
            Adapters.BooleanAdapter.write(writer, context, value.flag)
        }
    }

    object ResultAdapter : Adapter<PipelineOutput.Result> {
        val names = listOf("__typename")
        /**
         * __typename comes first. The error branch then adds an "error" field and the success
         * branch a "success" field in the same object, each skipped when null.
         */
        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineOutput.Result) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.fit)

            value.error?.let {
                ErrorAdapter.writeError(writer, context, it)
            }
            value.success?.let {
                SuccessAdapter.writeSuccess(writer, context, it)
            }
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineOutput.Result {
            var typename: String? = null
            var error: PipelineOutput.Error? = null
            var success: PipelineOutput.Success? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = Adapters.StringAdapter.read(reader, context)
                    else -> break
                }
            }

            // check throws IllegalStateException with this message before any branch is read, and
            // after it typename is smart-cast to a non-null String.
            check(typename != null) { "__typename was not found" }

            // Each branch is read only when the typename matches its possible types
            if (Condition.Element(PossibleTypes(setOf("SetDefaultPaymentMethodFailure"))).evaluate(context.scope.variables(), typename, context.scope)) {
                // The typename scan has moved past the fields, so the reader is rewound before
                // readError scans the same object for "error".
                reader.rewind()
                error = ErrorAdapter.readError(reader, context)
            }
            // This check is independent of the one above, not an else branch, and error and
            // success each stay null unless their own condition evaluates true.
            if (Condition.Element(PossibleTypes(setOf("SetDefaultPaymentMethodSuccess"))).evaluate(context.scope.variables(), typename, context.scope)) {
                reader.rewind()
                // readSuccess throws if the object lacks a "success" field.
                success = SuccessAdapter.readSuccess(reader, context)
            }
            return PipelineOutput.Result(
                    fit = typename,
                    error = error,
                    success = success
            )
        }

    }
}
