/*
 * Converts three related record types to and from JSON with one shared pattern. Each reader asks
 * the JSON reader to match the next name against its keys list, stores the value for the matched
 * index, and stops at the first result outside that list. Missing required fields then fail when
 * the record is built. Each writer emits every key in a fixed order, nulls included, and uses the
 * summary and type-slug adapters for the descriptions and options members. Neither side opens or
 * closes a JSON object: only the members are read or written.
 */
package o

object ListingAdapters {
    object DetailsAdapter : Adapter<Details> {
        @JvmField
        val keys: List<String> = listOf("name", "slug", "descriptions", "options")

        @JvmStatic
        fun readDetails(reader: JsonReader3, context: AdapterContext): Details {
            var name: String? = null
            var slug: String? = null
            var descriptions: Details.Summary? = null
            var options: List<Details.TypeSlug?>? = null

            // A repeated name overwrites the earlier value, and any selectName result other than 0
            // to 3 ends the loop.
            loop@ while(true) {
                when (reader.selectName(this.keys)) {
                    0 -> name = Adapters.nullableStringAdapter.fromJson(reader, context)
                    1 -> slug = Adapters.nullableStringAdapter.fromJson(reader, context)
                    2 -> descriptions = Adapters.adapter(Adapters.nullable<Details.Summary>(SummaryAdapter)).fromJson(reader, context)
                    // Elements are read with a nullable adapter, so the list itself is required
                    // but may hold null entries.
                    3 -> options = Adapters.list(Adapters.adapter(Adapters.nullable<Details.TypeSlug>(TypeSlugAdapter))).fromJson(reader, context)
                    else -> break@loop
                }
            }

            // name, slug and options must have been seen, otherwise !! throws
            // NullPointerException; descriptions may stay null.
            return Details(name!!, slug!!, descriptions, options!!)
        }

        @JvmStatic
        fun writeDetails(writer: JsonWriter, context: AdapterContext, details: Details) {
            writer.name("name")
            Adapters.nullableStringAdapter.toJson(writer, context, details.name)
            writer.name("slug")
            Adapters.nullableStringAdapter.toJson(writer, context, details.slug)
            writer.name("descriptions")
            Adapters.adapter(Adapters.nullable<Details.Summary>(SummaryAdapter)).toJson(writer, context, details.descriptions)
            writer.name("options")
            Adapters.list(Adapters.adapter(Adapters.nullable<Details.TypeSlug>(TypeSlugAdapter))).toJson(writer, context, details.options)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): Details {
            return readDetails(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, value: Details) {
            writeDetails(writer, context, value)
        }
    }

    object SummaryAdapter : Adapter<Details.Summary> {
        @JvmField
        val keys: List<String> = listOf("short", "long", "detail", "bundle")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): Details.Summary {
            var short: String? = null
            var long: String? = null
            var detail: String? = null
            var bundle: String? = null

            loop@ while(true) {
                when (reader.selectName(this.keys)) {
                    0 -> short = Adapters.stringAdapter.fromJson(reader, context)
                    1 -> long = Adapters.stringAdapter.fromJson(reader, context)
                    2 -> detail = Adapters.stringAdapter.fromJson(reader, context)
                    3 -> bundle = Adapters.stringAdapter.fromJson(reader, context)
                    else -> break@loop
                }
            }

            return Details.Summary(short, long, detail, bundle)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, value: Details.Summary) {
            writer.name("short")
            Adapters.stringAdapter.toJson(writer, context, value.short)
            writer.name("long")
            Adapters.stringAdapter.toJson(writer, context, value.long)
            writer.name("detail")
            Adapters.stringAdapter.toJson(writer, context, value.detail)
            writer.name("bundle")
            Adapters.stringAdapter.toJson(writer, context, value.bundle)
        }
    }

    object TypeSlugAdapter : Adapter<Details.TypeSlug> {
        @JvmField
        val keys: List<String> = listOf("type", "slug")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): Details.TypeSlug {
            var type: String? = null
            var slug: String? = null

            loop@ while (true) {
                when (reader.selectName(this.keys)) {
                    0 -> type = Adapters.nullableStringAdapter.fromJson(reader, context)
                    1 -> slug = Adapters.nullableStringAdapter.fromJson(reader, context)
                    else -> break@loop
                }
            }

            // Both type and slug are required, and a missing one throws NullPointerException here.
            return Details.TypeSlug(type!!, slug!!)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, value: Details.TypeSlug) {
            writer.name("type")
            Adapters.nullableStringAdapter.toJson(writer, context, value.type)
            writer.name("slug")
            Adapters.nullableStringAdapter.toJson(writer, context, value.slug)
        }
    }
}
