/*
 * Reads and writes one polymorphic response object. Reading scans for __typename first. Then, for
 * each of Car, Motorcycle and Van whose exact type condition matches it, the reader is rewound and
 * that type's adapter parses the same object again. Writing emits __typename and lets each
 * non-null part's adapter write its own fields into the same object.
 */
package o

object CredentialsUpdateSuggested {
  object Extractor  : ResponseAdapter<Data> {
    override  fun read(reader: ResponseReader, context: AdapterContext): Data {
      return readValue(reader, context)
    }

    override  fun write(writer: ResponseWriter, context: AdapterContext, value: Data) {
      writeValue(writer, context, value)
    }

    fun readValue(reader: ResponseReader, context: AdapterContext): Data {
      var __typename: String? = null
      while(true) {
        // selectName returns the matched name's index in UPDATE_TYPES, so 0 is __typename. Any
        // other result ends the scan.
        when(reader.selectName(UPDATE_TYPES)) {
          0 -> __typename = BuiltInAdapters.stringAdapter.read(reader, context)
          else -> break
        }
      }
      // An object without __typename cannot be matched to any part, so it fails here.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type-specific part is read only when __typename matches it
      var car: Car? = null
      if(Conditions.matches(Condition.Exact(ArrayValue(setOf("Car"))),
               context.scope.variables(), __typename, context.scope)) {
        // The scan consumed the object, so the reader must go back to its start before the part
        // adapter reads it.
        reader.rewind()
        car = CarResponseAdapter.CarAdapter.readValue(reader, context)
      }
      var motorcycle: Motorcycle? = null
      if(Conditions.matches(Condition.Exact(ArrayValue(setOf("Motorcycle"))),
              context.scope.variables(), __typename, context.scope)) {
        reader.rewind()
        motorcycle = MotorcycleResponseAdapter.MotorcycleAdapter.readValue(reader, context)
      }
      var van: Session? = null
      if(Conditions.matches(Condition.Exact(ArrayValue(setOf("Van"))),
              context.scope.variables(), __typename, context.scope)) {
        reader.rewind()
        van = VanResponseAdapter.VanAdapter.readValue(reader, context)
      }
      return Data(
        __typename = __typename, 
        car = car, 
        motorcycle = motorcycle, 
        van = van)
    }

    fun writeValue(writer: ResponseWriter, context: AdapterContext, value: Data) {
      writer.name("__typename")
      BuiltInAdapters.stringAdapter.write(writer, context, value.__typename)
      // The parts add their fields next to __typename, so the caller must have the object already
      // open.
      if(value.car != null) {
        CarResponseAdapter.CarAdapter.writeValue(writer, context, value.car)
      }
      if(value.motorcycle != null) {
        MotorcycleResponseAdapter.MotorcycleAdapter.writeValue(writer, context, value.motorcycle)
      }
      if(value.van != null) {
        VanResponseAdapter.VanAdapter.writeValue(writer, context, value.van)
      }
    }

    private var UPDATE_TYPES: List<String> = listOf("__typename")
  }
}
