/*
 * Reads and writes a NamedItem as a JSON object with one string field, name, using StringAdapter
 * for the value.
 */
package o

import java.util.Collections

object NamedItemResponseAdapter {
  object NamedItemAdapter : Adapter<NamedItem> {
    val names: List<String> = Collections.singletonList("name")

    override fun readName(reader: JsonReader3, context: AdapterContext): NamedItem {
      var s: String? = null
      // The loop runs only while selectName returns 0. If name appears twice, the last value wins.
      while (reader.selectName(names) == 0) {
        s = ScalarAdapters.StringAdapter.readName(reader, context)
      }

      // If no name field was read, s is still null and this throws.
      return NamedItem(
          s!!
      )
    }

    override fun writeName(
      writer: ResponseWriter,
      context: AdapterContext,
      value: NamedItem
    ) {
      writer.name("name")
      ScalarAdapters.StringAdapter.writeName(writer, context, value.name)
    }
  }
}
