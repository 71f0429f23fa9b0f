/*
 * Holds the Apollo adapters for the home save creation mutation: one reads the response into
 * CreateHomeSaveMutation.Data, the other writes its configuration variable. The reader takes
 * homeCreateSave as a raw map through AnyAdapter and fills the success or failure fragment from
 * __typename. The writer walks packages, clusters and guarantees, nesting arrays of objects in
 * that order.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads [CreateHomeSaveMutation]'s answer: the created save's HomeSaveGraphQL fields, or the refusal's codes. */
object CreateHomeSaveResponseAdapter {
    object Data : Adapter<CreateHomeSaveMutation.Data> {
        private val names = listOf("homeCreateSave")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHomeSaveMutation.Data {
            var answer: Map<String, Any?>? = null
            // selectName gives 0 only for homeCreateSave, so the loop ends at the first other name
            // or at the object's end; if the field never comes, answer stays null and Data holds
            // null.
            while (reader.selectName(names) == 0) {
                answer = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>?
            }
            return CreateHomeSaveMutation.Data(answer?.let { homeCreateSave ->
                val typename = homeCreateSave.string("__typename")!!
                CreateHomeSaveMutation.HomeCreateSave(
                    typename,
                    homeCreateSave.obj("save")?.takeIf { typename == "HomeCreateSaveSuccess" }?.let {
                        CreateHomeSaveMutation.OnHomeCreateSaveSuccess(CreateHomeSaveMutation.Save(it.string("__typename")!!, it))
                    },
                    if (typename == "HomeCreateSaveFailure") {
                        // Null entries in errors are dropped, and an absent list gives an empty
                        // one, so a failure can carry no codes.
                        CreateHomeSaveMutation.OnHomeCreateSaveFailure(
                            (homeCreateSave["errors"] as List<String?>?).orEmpty().filterNotNull().map(::HomeCreateSaveError),
                        )
                    } else {
                        null
                    },
                )
            })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateHomeSaveMutation.Data) {
            // Only reading is supported; writing this data back throws.
            throw IllegalStateException("Mutation data is only read")
        }
    }
}

/** Writes [CreateHomeSaveMutation]'s $configuration. */
object CreateHomeSaveVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, context: CustomScalarAdapters, value: CreateHomeSaveMutation) {
        val configuration = value.configuration
        writer.name("configuration").beginObject()
        writer.name("quotationId").value(configuration.quotationId)
        writer.name("issuingCompanySlug").value(configuration.issuingCompanySlug)
        writer.name("packages").beginArray()
        configuration.packages.forEach { pack ->
            writer.beginObject().name("slug").value(pack.slug.value).name("clusters").beginArray()
            pack.clusters.forEach { cluster ->
                writer.beginObject().name("slug").value(cluster.slug.value)
                // Within each cluster the options come before the guarantees, and each guarantee
                // carries its own options array, which is empty when the list is.
                writeOptions(writer, cluster.options)
                writer.name("guarantees").beginArray()
                cluster.guarantees.forEach { guarantee ->
                    writer.beginObject().name("slug").value(guarantee.slug.value)
                    writeOptions(writer, guarantee.options)
                    writer.endObject()
                }
                writer.endArray().endObject()
            }
            writer.endArray().endObject()
        }
        writer.endArray()
        writer.endObject()
    }

    private fun writeOptions(writer: JsonWriter, options: List<OptionGroup>) {
        writer.name("options").beginArray()
        // Each option becomes an object holding the values of its slug and type.
        options.forEach { writer.beginObject().name("slug").value(it.slug.value).name("type").value(it.type.value).endObject() }
        writer.endArray()
    }
}
