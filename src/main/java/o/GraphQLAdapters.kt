/*
 * Converts the JSON response of the home family create-quote mutation into nested result objects,
 * and back again. Reading goes from DataAdapter to MeAdapter to HomeFamilyCreateQuoteAdapter,
 * which then hands off to OnHomeQuoteAdapter and OnHomeFamilyCreateQuoteFailureAdapter. Each
 * reader asks reader.selectName for the index of the next key in its responseNames list and keeps
 * reading while that index is 0. Writing follows the same nesting, and each adapter writes the
 * names of its own fields.
 */
package o

object GraphQLAdapters {
    object DataAdapter : Adapter<HomeFamilyCreateQuoteMutation.Data> {
        @JvmField
        var responseNames: List<String> = listOf("me")

        /**
         * A missing "me" key leaves me null rather than failing. If the key is repeated, each pass
         * overwrites the value, so the last one read wins.
         */
        override fun fromJson(reader: JsonReader3, adapterContext: AdapterContext): HomeFamilyCreateQuoteMutation.Data {
            var me: HomeFamilyCreateQuoteMutation.Me? = null
            // The loop ends as soon as selectName gives anything other than 0, the index of the
            // only accepted name.
            while (reader.selectName(responseNames) == 0) {
                me = Adapters.nullable(Adapters.obj(MeAdapter)).fromJson(reader, adapterContext)
            }
            return HomeFamilyCreateQuoteMutation.Data(me)
        }

        /**
         * The "me" name is always written, so a null value is written out as a null field rather
         * than left out.
         */
        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: HomeFamilyCreateQuoteMutation.Data) {
            writer.name("me")
            Adapters.nullable(Adapters.obj(MeAdapter)).toJson(writer, adapterContext, value.me)
        }
    }

    object OnHomeFamilyCreateQuoteFailureAdapter : Adapter<HomeFamilyCreateQuoteMutation.OnHomeFamilyCreateQuoteFailure> {
        @JvmField
        var responseNames: List<String> = listOf("error")

        /**
         * The error field is required, so a response without "error" fails at the !! below with a
         * NullPointerException.
         */
        override fun fromJson(reader: JsonReader3, adapterContext: AdapterContext): HomeFamilyCreateQuoteMutation.OnHomeFamilyCreateQuoteFailure {
            var error: HomeFamilyCreateQuoteError? = null
            while (reader.selectName(responseNames) == 0) {
                error = HomeFamilyCreateQuoteErrorAdapter.fromJson(reader, adapterContext)
            }
            return HomeFamilyCreateQuoteMutation.OnHomeFamilyCreateQuoteFailure(error!!)
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: HomeFamilyCreateQuoteMutation.OnHomeFamilyCreateQuoteFailure) {
            writer.name("error")
            HomeFamilyCreateQuoteErrorAdapter.toJson(writer, adapterContext, value.error)
        }
    }

    object HomeFamilyCreateQuoteAdapter : Adapter<HomeFamilyCreateQuoteMutation.HomeFamilyCreateQuote> {
        @JvmField
        var responseNames: List<String> = listOf("__typename")

        /**
         * Only __typename is read on the first pass. The fragment fields are picked up by the
         * rewinds below, after the type has been checked.
         */
        override fun fromJson(reader: JsonReader3, adapterContext: AdapterContext): HomeFamilyCreateQuoteMutation.HomeFamilyCreateQuote {
            var onHomeFamilyCreateQuoteFailure: HomeFamilyCreateQuoteMutation.OnHomeFamilyCreateQuoteFailure? = null
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, adapterContext)
            }
            // Both fragment checks need the type name, so an object without __typename is rejected
            // here before any fragment is read.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each inline fragment is read again from the start of the object when the type matches.
            val onHomeQuote: HomeFamilyCreateQuoteMutation.OnHomeQuote?
            if (Adapters2.evaluate(Matcher2.Element(ArrayValue(setOf("HomeQuote"))),
                    adapterContext.executionContext.variables(), typename, adapterContext.executionContext)) {
                reader.rewind()
                onHomeQuote = OnHomeQuoteAdapter.fromJson(reader, adapterContext)
            } else {
                onHomeQuote = null
            }
            // This check runs on its own and does not depend on the HomeQuote result. Either
            // fragment, both or neither may end up filled, depending on what Adapters2.evaluate
            // accepts for typename.
            if (Adapters2.evaluate(Matcher2.Element(ArrayValue(setOf("HomeFamilyCreateQuoteFailure"))),
                    adapterContext.executionContext.variables(), typename, adapterContext.executionContext)) {
                reader.rewind()
                onHomeFamilyCreateQuoteFailure = OnHomeFamilyCreateQuoteFailureAdapter.fromJson(reader, adapterContext)
            }
            // Fragments whose check failed stay null in the result. For example, a typename that
            // matches neither set gives (typename, null, null).
            return HomeFamilyCreateQuoteMutation.HomeFamilyCreateQuote(typename, onHomeQuote, onHomeFamilyCreateQuoteFailure)
        }

        /**
         * Fragment fields are written into the same object as __typename, not nested under a name
         * of their own. This mirrors the flat object the reader rewinds over.
         */
        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: HomeFamilyCreateQuoteMutation.HomeFamilyCreateQuote) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, adapterContext, value.__typename)
            // A null fragment writes nothing, so only the fields of the matched fragments appear
            // in the output.
            if (value.onHomeQuote != null) {
                OnHomeQuoteAdapter.toJson(writer, adapterContext, value.onHomeQuote)
            }
            if (value.onHomeFamilyCreateQuoteFailure != null) {
                OnHomeFamilyCreateQuoteFailureAdapter.toJson(writer, adapterContext, value.onHomeFamilyCreateQuoteFailure)
            }
        }
    }

    object OnHomeQuoteAdapter : Adapter<HomeFamilyCreateQuoteMutation.OnHomeQuote> {
        @JvmField
        var responseNames: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader3, adapterContext: AdapterContext): HomeFamilyCreateQuoteMutation.OnHomeQuote {
            var id: String? = null
            while (reader.selectName(responseNames) == 0) {
                // The id is read through the adapter that adapterContext registers for the
                // GraphQLID type, not through a fixed string adapter.
                id = adapterContext.adapterFor<String>(GraphQLID.type).fromJson(reader, adapterContext)
            }
            // The id is required, and a missing "id" key fails here with a NullPointerException.
            return HomeFamilyCreateQuoteMutation.OnHomeQuote(id!!)
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: HomeFamilyCreateQuoteMutation.OnHomeQuote) {
            writer.name("id")
            adapterContext.adapterFor<String>(GraphQLID.type).toJson(writer, adapterContext, value.id)
        }
    }

    object MeAdapter : Adapter<HomeFamilyCreateQuoteMutation.Me> {
        @JvmField
        var responseNames: List<String> = listOf("homeFamilyCreateQuote")

        override fun fromJson(reader: JsonReader3, adapterContext: AdapterContext): HomeFamilyCreateQuoteMutation.Me {
            var homeFamilyCreateQuote: HomeFamilyCreateQuoteMutation.HomeFamilyCreateQuote? = null
            while (reader.selectName(responseNames) == 0) {
                // This is the only nested object here that is read and written with
                // Adapters.obj(..., true). Its inner adapter is the one that rewinds the reader.
                homeFamilyCreateQuote = Adapters.obj(HomeFamilyCreateQuoteAdapter, true).fromJson(reader, adapterContext)
            }
            // homeFamilyCreateQuote is required even though "me" itself may be null.
            return HomeFamilyCreateQuoteMutation.Me(homeFamilyCreateQuote!!)
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: HomeFamilyCreateQuoteMutation.Me) {
            writer.name("homeFamilyCreateQuote")
            Adapters.obj(HomeFamilyCreateQuoteAdapter, true).toJson(writer, adapterContext, value.homeFamilyCreateQuote)
        }
    }
}
