/*
 * Converts interruption response objects between a streaming reader or writer and ParseResult
 * values. InterruptionSerializer reads fields by name index, hands the interruptionReasons array
 * to a list of SlugSerializer objects and refundPaymentMethod to RefundPaymentMethodAdapter, and
 * writes both back in a fixed order. Each reader loops until selectName returns an index outside
 * its name list, then builds the result, which needs every field to have been seen.
 */
package o

public object KeySets {

    /**
     * Maps one object with two fields: name index 0 is slug and 1 is description.
     */
    object SlugSerializer : ResponseAdapter<ParseResult.SlugDescription> {
        @JvmField
        var responseNames: List<String> = listOf("slug", "description")

        public override fun read(reader: ResponseReader, adapters: ScalarAdapters): ParseResult.SlugDescription {
            var slug: String? = null
            var description: String? = null
            while (true) {
                // selectName gives the position of the next field in responseNames; any other
                // index ends the loop.
                val i: Int = reader.selectName(responseNames)
                if (i != 0) {
                    if (i == 1) {
                        description = Adapters.StringAdapter.read(reader, adapters)
                    } else {
                        // Each !! throws NullPointerException if the object lacked slug or
                        // description.
                        return ParseResult.SlugDescription(slug!!, description!!)
                    }
                } else {
                    slug = Adapters.StringAdapter.read(reader, adapters)
                }
            }
        }

        public override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ParseResult.SlugDescription) {
            writer.name("slug")
            Adapters.StringAdapter.write(writer, adapters, value.slug)
            writer.name("description")
            Adapters.StringAdapter.write(writer, adapters, value.description)
        }
    }

    object InterruptionSerializer : ResponseAdapter<ParseResult> {
        @JvmField
        var responseNames: List<String> = listOf("interruptionReasons", "refundPaymentMethod")

        @JvmStatic
        fun parse(reader: ResponseReader, adapters: ScalarAdapters): ParseResult {
            var list: List<ParseResult.SlugDescription>? = null
            var refundPaymentMethod: RefundPaymentMethod? = null
            while (true) {
                val i: Int = reader.selectName(responseNames)
                if (i != 0) {
                    if (i != 1) {
                        // Any index other than 0 or 1 finishes the object; a missing field makes a
                        // !! throw.
                        return ParseResult(list!!, refundPaymentMethod!!)
                    }
                    refundPaymentMethod = RefundPaymentMethodAdapter.readValue(reader, adapters)
                } else {
                    // Each array element is read through SlugSerializer via the obj and list
                    // wrappers.
                    list = Adapters.list(Adapters.obj(SlugSerializer)).readAll(reader, adapters)
                }
            }
        }

        @JvmStatic
        fun serialize(writer: ResponseWriter, adapters: ScalarAdapters, parseResult: ParseResult) {
            writer.name("interruptionReasons")
            Adapters.list(Adapters.obj(SlugSerializer)).writeAll(writer, adapters, parseResult.interruptionReasons)
            writer.name("refundPaymentMethod")
            RefundPaymentMethodAdapter.writeValue(writer, adapters, parseResult.refundPaymentMethod)
        }

        /**
         * read and write delegate to the JvmStatic parse and serialize, which Java callers can
         * also reach without the object instance.
         */
        public override fun read(reader: ResponseReader, adapters: ScalarAdapters): ParseResult {
            return parse(reader, adapters)
        }

        public override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ParseResult) {
            serialize(writer, adapters, value)
        }
    }
}
