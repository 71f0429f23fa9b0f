/*
 * Converts QuoteQuery response data to and from a token stream. Data handles the nullable "quote"
 * field through the Quote adapter. Quote reads __typename first, then, for each fragment whose
 * possible types the evaluator accepts, rewinds and reads that fragment's fields from the same
 * object. OnQuoteError covers the "error" field, and the Quote fragment is delegated to
 * QuoteDetailsResponseAdapter. Each read loop stops at the first name that selectName does not map
 * to index 0.
 */
package app

internal object QuoteQueryResponseAdapter {

    object Data : ResponseAdapter<QuoteQuery.Data> {
        val responseNames = listOf("quote")

        override fun write(writer: TokenWriter, adapters: ScalarAdapters, value: QuoteQuery.Data) {
            writer.name("quote")
            BuiltinAdapters.nullableAdapter(BuiltinAdapters.objectAdapter(Quote, true)).write(writer, adapters, value.quote)
        }

        override fun read(reader: TokenReader, adapters: ScalarAdapters): QuoteQuery.Data {
            var quote: QuoteQuery.Quote? = null
            while (true) {
                // Index 0 means the "quote" name matched. Any other result ends the loop, leaving
                // quote null if it was never seen.
                when (reader.selectName(responseNames)) {
                    0 -> quote = BuiltinAdapters.nullableAdapter(BuiltinAdapters.objectAdapter(Quote, true)).read(reader, adapters)
                    else -> break
                }
            }

            return QuoteQuery.Data(quote)
        }
    }

    object OnQuoteError : ResponseAdapter<QuoteQuery.OnQuoteError> {
        val responseNames = listOf("error")

        override fun write(writer: TokenWriter, adapters: ScalarAdapters, value: QuoteQuery.OnQuoteError) {
            writeValue(writer, adapters, value)
        }

        override fun read(reader: TokenReader, adapters: ScalarAdapters): QuoteQuery.OnQuoteError = readValue(reader, adapters)

        /**
         * Exposed separately so Quote can read these fields inline after a rewind, without going
         * through read().
         */
        fun readValue(reader: TokenReader, adapters: ScalarAdapters): QuoteQuery.OnQuoteError {
            var error: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> error = BuiltinAdapters.NullableString.read(reader, adapters)
                    else -> break
                }
            }

            return QuoteQuery.OnQuoteError(error)
        }

        fun writeValue(writer: TokenWriter, adapters: ScalarAdapters, value: QuoteQuery.OnQuoteError) {
            writer.name("error")
            BuiltinAdapters.NullableString.write(writer, adapters, value.error)
        }
    }

    object Quote : ResponseAdapter<QuoteQuery.Quote> {
        val responseNames = listOf("__typename")

        override fun write(writer: TokenWriter, adapters: ScalarAdapters, value: QuoteQuery.Quote) {
            writer.name("__typename")
            BuiltinAdapters.NonNullString.write(writer, adapters, value.typename)
            // Fragment fields go into the same object after __typename, and only for fragments
            // that are non-null.
            if (value.onQuoteError != null) OnQuoteError.writeValue(writer, adapters, value.onQuoteError)
            if (value.onQuote != null) QuoteDetailsResponseAdapter.QuoteDetails.writeValue(writer, adapters, value.onQuote)
        }

        override fun read(reader: TokenReader, adapters: ScalarAdapters): QuoteQuery.Quote {
            var typename: String? = null
            var onQuoteError: QuoteQuery.OnQuoteError? = null
            var onQuote: QuoteDetails? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = BuiltinAdapters.NonNullString.read(reader, adapters)
                    else -> break
                }
            }

            // A missing __typename fails with IllegalStateException, because every fragment choice
            // below depends on it.
            check(typename != null) { "__typename was not found" }

            val errorTypes = arrayOf("QuoteError")
            // For example, a typename of "QuoteError" can select only this branch, so onQuote
            // stays null unless the "Quote" check also passes.
            if (ConditionEvaluator.evaluate(BoolExpr.Element(PossibleTypes(errorTypes.toSet())), adapters.context.variables(), typename, adapters.context)) {
                // The typename loop has already consumed fields, so the reader is rewound to let
                // the fragment adapter scan the object again.
                reader.rewind()
                onQuoteError = OnQuoteError.readValue(reader, adapters)
            }

            val quoteTypes = arrayOf("Quote")
            if (ConditionEvaluator.evaluate(BoolExpr.Element(PossibleTypes(quoteTypes.toSet())), adapters.context.variables(), typename, adapters.context)) {
                reader.rewind()
                onQuote = QuoteDetailsResponseAdapter.QuoteDetails.readValue(reader, adapters)
            }

            // Both fragments may be null when the typename matches neither set.
            return QuoteQuery.Quote(typename, onQuoteError, onQuote)
        }
    }
}
