/*
 * Reads and writes a JSON object holding one list of description/slug pairs. The outer adapter
 * picks the list field and hands each element to the inner adapter. The inner adapter collects two
 * strings until a name outside its list ends the loop. Each reader requires its fields to have
 * appeared, or a !! assertion throws.
 */
package o

import o.IssueTypesModel.ListResult
import o.IssueTypesModel.PairResult

object IssueTypesResponseAdapter {
  object IssueTypes: Adapter<ListResult> {
    val names = listOf("roadsideAssistanceRequestIssueTypes")

    override fun read(reader: JsonReader, context: AdapterContext): ListResult {
      var result: List<PairResult?>? = null
      loop@while(true) {
        // Index 0 reads the list, and any other result from selectName stops reading.
        when(reader.selectName(names)) {
          // List elements may be null and are kept as null entries.
          0 -> result = Adapters.list(Adapters.optional(Adapters.nullable(DescriptionAndSlug))).read(reader, context)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the list field was never read.
      return ListResult(result!!)
    }

    override fun write(
      writer: JsonWriter,
      context: AdapterContext,
      value: ListResult,
    ) {
      writer.name("roadsideAssistanceRequestIssueTypes")
      Adapters.list(Adapters.optional(Adapters.nullable(DescriptionAndSlug))).write(writer, context, value.items)
    }
  }

  object DescriptionAndSlug: Adapter<PairResult> {
    val names = listOf("description","slug", )

    override fun read(reader: JsonReader, context: AdapterContext): PairResult {
      var desc: String? = null
      var slug: String? = null
      loop@while(true) {
        when(reader.selectName(names)) {
          0 -> desc = Adapters.StringAdapter.read(reader, context)
          // A repeated name overwrites the earlier value.
          1 -> slug = Adapters.StringAdapter.read(reader, context)
          else -> break@loop
        }
      }
      // A missing description or slug throws NullPointerException.
      return PairResult(desc!!, slug!!)
    }

    override fun write(
      writer: JsonWriter,
      context: AdapterContext,
      value: PairResult,
    ) {
      // value.first is written as description and value.second as slug, matching the order in
      // which read builds the pair.
      writer.name("description")
      Adapters.StringAdapter.write(writer, context, value.first)
      writer.name("slug")
      Adapters.StringAdapter.write(writer, context, value.second)
    }
  }

}
