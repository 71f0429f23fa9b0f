/*
 * Reads and writes the JSON response of WelraLinOperation through four nested adapters. Data holds
 * the welraLin object, whose adapter reads __typename and then, for each inline fragment whose
 * type condition matches, rewinds and passes the same object to OnQuoteCreated or
 * OnQuoteNotCreated. Each toJson writes the names its fromJson reads, so fragment fields sit flat
 * beside __typename rather than in a nested object.
 */
package app

public object WelraLinResponseAdapter {
    public object Data : Adapter<WelraLinOperation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("welraLin")

        public override fun fromJson(
            reader: JsonReader3,
            context: AdapterContext
        ): WelraLinOperation.Data {
            var welraLin: WelraLinOperation.WelraLin? = null
            // The loop runs while selectName returns 0, the index of the single listed name; if
            // the key repeats, the last value read wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                welraLin = Adapters.obj(WelraLin, true).fromJson(reader, context)
            }
            // A response without welraLin fails here with NullPointerException.
            return WelraLinOperation.Data(welraLin!!)
        }

        public override fun toJson(
            writer: JsonWriter,
            context: AdapterContext,
            value: WelraLinOperation.Data
        ) {
            writer.name("welraLin")
            // Writes value.welraLin under the name just written, through the same obj wrapper that
            // fromJson reads it with.
            Adapters.obj(WelraLin, true).toJson(writer, context, value.welraLin)
        }
    }

    public object WelraLin : Adapter<WelraLinOperation.WelraLin> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(
            reader: JsonReader3,
            context: AdapterContext
        ): WelraLinOperation.WelraLin {
            var typename: String? = null
            // Same loop as in Data; the typename read here is the input to both fragment checks
            // below.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, context)
            }
            // Both fragment checks pass typename to evaluate, so a missing one stops parsing here
            // with IllegalStateException.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each inline fragment whose type matches is read again from the start of the object.
            val onQuoteCreated: WelraLinOperation.OnQuoteCreated?
            if (BooleanExpressions.evaluate(
                    BooleanExpression.Element(PossibleTypes(setOf("QuoteCreated"))),
                    context.adapterContext.variables(), typename, context.adapterContext
                )
            ) {
                reader.rewind()
                onQuoteCreated = OnQuoteCreated.fromJson(reader, context)
            } else {
                onQuoteCreated = null
            }
            // Unlike onQuoteCreated, this starts as null and is replaced only on a match; the two
            // checks are independent, so a typename that satisfies both gets both fragments read
            // from a rewound reader.
            var onQuoteNotCreated: WelraLinOperation.OnQuoteNotCreated? = null
            if (BooleanExpressions.evaluate(
                    BooleanExpression.Element(PossibleTypes(setOf("QuoteNotCreated"))),
                    context.adapterContext.variables(), typename, context.adapterContext
                )
            ) {
                reader.rewind()
                onQuoteNotCreated = OnQuoteNotCreated.fromJson(reader, context)
            }
            return WelraLinOperation.WelraLin(typename, onQuoteCreated, onQuoteNotCreated)
        }

        public override fun toJson(
            writer: JsonWriter,
            context: AdapterContext,
            value: WelraLinOperation.WelraLin
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            // Fragment fields are written into the same object right after __typename, the flat
            // layout that fromJson expects when it rewinds to read them.
            if (value.onQuoteCreated != null) {
                OnQuoteCreated.toJson(writer, context, value.onQuoteCreated)
            }
            if (value.onQuoteNotCreated != null) {
                OnQuoteNotCreated.toJson(writer, context, value.onQuoteNotCreated)
            }
        }
    }

    public object OnQuoteCreated : Adapter<WelraLinOperation.OnQuoteCreated> {
        public val RESPONSE_NAMES: List<String> = listOf("uniqueIdentifier")

        public override fun fromJson(
            reader: JsonReader3,
            context: AdapterContext
        ): WelraLinOperation.OnQuoteCreated {
            var uniqueIdentifier: String? = null
            // The identifier adapter is looked up in context by IdentifierType.type instead of
            // being fixed here, and toJson uses the same lookup, so both directions use one
            // adapter.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                uniqueIdentifier =
                    context.responseAdapterFor<String>(IdentifierType.type).fromJson(reader, context)
            }
            // A missing uniqueIdentifier key leaves the variable null, and parsing fails here with
            // NullPointerException.
            return WelraLinOperation.OnQuoteCreated(uniqueIdentifier!!)
        }

        public override fun toJson(
            writer: JsonWriter,
            context: AdapterContext,
            value: WelraLinOperation.OnQuoteCreated
        ) {
            writer.name("uniqueIdentifier")
            context.responseAdapterFor<String>(IdentifierType.type).toJson(writer,
                    context, value.uniqueIdentifier)
        }
    }

    public object OnQuoteNotCreated : Adapter<WelraLinOperation.OnQuoteNotCreated> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(
            reader: JsonReader3,
            context: AdapterContext
        ): WelraLinOperation.OnQuoteNotCreated {
            var typename: String? = null
            // Reads the fragment's own __typename from the rewound object, the same key the
            // WelraLin adapter has already read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, context)
            }
            return WelraLinOperation.OnQuoteNotCreated(typename!!)
        }

        public override fun toJson(
            writer: JsonWriter,
            context: AdapterContext,
            value: WelraLinOperation.OnQuoteNotCreated
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
        }
    }
}
