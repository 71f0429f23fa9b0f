package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the fields of a fragment spread on the object that the reader stands in (the object is
 * rewound to its start first, __typename included), keeping them by response name; writes them
 * back into the same object.
 */
open class FragmentFieldsAdapter : Adapter<Map<String, Any?>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        while (reader.hasNext()) {
            fields[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        return fields
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<String, Any?>) {
        value.forEach { (name, field) ->
            if (name != "__typename") {
                writer.name(name)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
            }
        }
    }
}

object InsuranceFragmentAdapters {
    object InsuranceFragmentAdapter : FragmentFieldsAdapter()
}

object SavingsFragmentAdapters {
    object SavingsFragmentAdapter : FragmentFieldsAdapter()
}

object ViewerFragmentAdapters {
    object ViewerFragmentAdapter : FragmentFieldsAdapter()
}

object ProfileFragmentAdapters {
    object ProfileFragmentAdapter : FragmentFieldsAdapter()
}
