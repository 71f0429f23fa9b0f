/*
 * Writes a SaveInput as its saveId field, with the value written through the ID scalar adapter;
 * reading always throws.
 */
package o

public object SaveInputAdapter : Adapter<SaveInput> {

 override fun read(reader: JsonReader, context: AdapterContext): SaveInput {
  throw IllegalStateException("Input type used in output position")
 }

 override fun write(writer: JsonWriter, context: AdapterContext, value: SaveInput) {
  writer.name("saveId")
  ScalarAdapters.idAdapter.write(writer, context, value.saveId)
 }
}
