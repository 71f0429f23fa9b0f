/*
 * Reads and writes a nested chain of objects: WrappedAdapter handles "me" through SingleAdapter,
 * which handles "save" through ListedAdapter, which handles "availablePaymentMethods" through
 * NamedAdapter. Each read loops over selectName with a one-entry names list. It stores the field
 * when the result is 0 and stops on any other result, so a repeated name keeps its last value.
 * Wrapped and Single accept a missing field and keep null. Named and Listed fail with a
 * NullPointerException from !!.
 */
package o

object LongStream {
    object NamedAdapter : Adapter<PipelineData.Named> {
        val names = listOf("__typename")
        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineData.Named) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, context, value.fit)
            // matched is written with no name call before it, so its output follows __typename
            // directly in the same object.
            LambdaRefs.Lambda.write(writer, context, value.matched)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineData.Named {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = Adapters.StringAdapter.read(reader, context)
                    else -> break
                }
            }
            // The name scan has already passed __typename, so the reader is rewound before
            // readMatched reads the matched part from the same object.
            reader.rewind()
            val matched = LambdaRefs.Lambda.readMatched(reader, context)

            // typename!! throws if no __typename field was seen before the loop ended.
            return PipelineData.Named(
                    fit = typename!!,
                    matched = matched
            )
        }

    }

    object WrappedAdapter : Adapter<PipelineData.Wrapped> {
        val names = listOf("me")
        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineData.Wrapped) {
            writer.name("me")
            Adapters.list(Adapters.nullable(SingleAdapter)).write(writer, context, value.single)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineData.Wrapped {
            var single: PipelineData.Single? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> single = Adapters.list(Adapters.nullable(SingleAdapter)).read(reader, context)
                    else -> break
                }
            }

            return PipelineData.Wrapped(
                    single = single
            )
        }

    }

    object SingleAdapter : Adapter<PipelineData.Single> {
        val names = listOf(
                "save"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineData.Single) {
            writer.name("save")
            Adapters.list(Adapters.nullable(ListedAdapter)).write(writer, context, value.listed)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineData.Single {
            var listed: PipelineData.Listed? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> listed = Adapters.list(Adapters.nullable(ListedAdapter)).read(reader, context)
                    else -> break
                }
            }

            return PipelineData.Single(
                    listed = listed
            )
        }

    }

    object ListedAdapter : Adapter<PipelineData.Listed> {
        val names = listOf(
                "availablePaymentMethods"
        )

        override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineData.Listed) {
            writer.name("availablePaymentMethods")
            // NamedAdapter is wrapped in nullable, then list, then array, and read builds the
            // identical chain, so the written and read shapes agree.
            Adapters.array(Adapters.list(Adapters.nullable(NamedAdapter,true))).write(writer, context, value.list)
        }

        override fun read(reader: TokenReader, context: AdapterContext): PipelineData.Listed {
            var list: List<PipelineData.Named?>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> list = Adapters.array(Adapters.list(Adapters.nullable(NamedAdapter,true))).read(reader, context)
                    else -> break
                }
            }

            // An object without availablePaymentMethods makes list!! throw a NullPointerException,
            // while an empty list passes through unchanged.
            return PipelineData.Listed(
                    list = list!!
            )
        }

    }

}
