/*
 * Groups the adapters that map a nested response to Ports types. Meta handles the optional me
 * object, Save handles the required homeSave field inside it, and TypeName handles the polymorphic
 * homeSave value. TypeName reads __typename first. Then, depending on the concrete type, it
 * rewinds the reader and reads the same object again through Error or Other, so the reader must
 * support rewind. Every read loop accepts only the names in its names list and stops as soon as
 * selectName returns anything but 0.
 */
package o

object ForceDarkBehavior {
    internal object Meta : Adapter<Ports.Result> {
        override fun write(
            writer: Writer,
            customScalarAdapters: AdapterContext,
            value: Ports.Result
        ) {
            writer.name("me")
            Adapters.nullable(Adapters.obj(Save)).write(writer, customScalarAdapters, value.value)

        }

        override fun read(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext
        ): Ports.Result {
            // Stays null when me is absent or null, which Result allows.
            var layout: Ports.Layout? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> layout = Adapters.nullable(Adapters.obj(Save)).read(reader, customScalarAdapters) as Ports.Layout?
                    else -> break@loop
                }
            }

            return Ports.Result(layout)
        }


        /**
         * Names searched by selectName. The index of a match picks the when branch, so the list
         * order must match the branches.
         */
        @JvmField
        val names: List<String> = listOf("me")
    }

    internal object TypeName : Adapter<Ports.Callback> {
        override fun write(
            writer: Writer,
            customScalarAdapters: AdapterContext,
            value: Ports.Callback
        ) {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.typeName)

            // Fragment fields are written only when present, so a value that matches neither type
            // writes just __typename.
            value.fields?.also {
                Error.writeError(writer, customScalarAdapters, it)
            }

            value.other?.also {
                Other.write(writer, customScalarAdapters, it)
            }

        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Ports.Callback {

            var typeName: String? = null
            var fields: Ports.Error? = null
            var homeSave: HomeSave? = null


            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> typeName = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The type conditions below need the concrete type name, so a response without
            // __typename fails here with IllegalStateException.
            check(typeName != null) { "__typename was not found" }

            // Each condition is tested on its own, and a type that matches neither condition
            // leaves both fields null.
            if (Conditions.evaluate(
                    Condition.Term(PossibleTypes(setOf("HomeSaveFailure"))),
                    customScalarAdapters.context.variables(),
                    typeName,
                    customScalarAdapters.context
                )
            ) {
                // The loop above has already consumed the object's names, so rewinding lets Error
                // read the same object again.
                reader.rewind()
                fields = Error.readError(reader, customScalarAdapters)
            }

            if (Conditions.evaluate(
                    Condition.Term(PossibleTypes(setOf("HomeSave"))),
                    customScalarAdapters.context.variables(),
                    typeName,
                    customScalarAdapters.context
                )
            ) {
                reader.rewind()
                homeSave = Other.read(reader, customScalarAdapters)
            }


            return Ports.Callback(
                typeName = typeName,
                fields = fields,
                other = homeSave
            )
        }

        @JvmField
        val names: List<String> = listOf("__typename")
    }

    internal object Save : Adapter<Ports.Layout> {
        override fun write(
            writer: Writer,
            customScalarAdapters: AdapterContext,
            value: Ports.Layout
        ) {
            writer.name("homeSave")
            Adapters.objectAdapter(TypeName, true).write(writer, customScalarAdapters, value.value)

        }

        override fun read(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext
        ): Ports.Layout {
            var layout: Ports.Callback? = null
            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> layout = Adapters.objectAdapter(TypeName, true).read(reader, customScalarAdapters) as Ports.Callback
                    else -> break@loop
                }
            }
            // homeSave is required: if the loop never matched it, the non-null assertion throws
            // NullPointerException.
            return Ports.Layout(layout!!)
        }

        @JvmField
        val names: List<String> = listOf("homeSave")

    }

    internal object Error : Adapter<Ports.Error> {
        override fun write(
            writer: Writer,
            customScalarAdapters: AdapterContext,
            value: Ports.Error
        ) {
            writeError(
                writer,
                customScalarAdapters,
                value
            )
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Ports.Error {
            return readError(reader, customScalarAdapters)
        }

        /**
         * Used both by read and by TypeName, which calls it on a rewound reader after the type
         * check.
         */
        fun readError(
            reader: JsonReader3,
            customScalarAdapters: AdapterContext
        ): Ports.Error {

            var error: ErrorDetails? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> error = ErrorMeta.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing error field makes this assertion throw NullPointerException.
            return Ports.Error(
                error!!
            )
        }

        fun writeError(
            writer: Writer,
            customScalarAdapters: AdapterContext,
            value: Ports.Error
        ) {
            writer.name("error")
            ErrorMeta.write(writer, customScalarAdapters, value.value)
        }


        @JvmField
        val names: List<String> = listOf("error")
    }
}
