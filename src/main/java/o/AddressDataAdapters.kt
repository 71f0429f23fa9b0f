/*
 * Converts AddressData to and from JSON field by field, with the Adapter entry points handing off
 * to the static readAddress and writeAddress helpers so the same logic can also be called
 * directly. Reading matches each key against responseNames, keeps one local per field, and builds
 * the object only after the key loop ends. Writing emits the same seven keys in a fixed order.
 * Neither helper opens or closes the JSON object, so the caller must do that around them.
 */
package o

public object AddressDataAdapters {
  public object AddressDataAdapter : Adapter<AddressData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressData {
      return readAddress(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressData,
    ) {
      writeAddress(writer, customScalarAdapters, value)
    }

    @JvmStatic
    public fun readAddress(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressData {
      var city: String? = null
      var zipCode: String? = null
      var streetAddress: String? = null
      var streetNumber: String? = null
      var entrance: String? = null
      var staircase: String? = null
      var provinceCode: String? = null
      while (true) {
        // Each index from selectName must match the field's position in responseNames, so
        // reordering that list without updating the branches would store values in the wrong
        // fields. A repeated key just overwrites the earlier value.
        when (reader.selectName(responseNames)) {
          0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> staircase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> provinceCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return AddressData(
              city = city!!,
              zipCode = zipCode!!,
              streetAddress = streetAddress!!,
              streetNumber = streetNumber!!,
              entrance = entrance,
              staircase = staircase,
              provinceCode = provinceCode!!,
            )
          }
        }
      }
    }

    @JvmStatic
    public fun writeAddress(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressData,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("streetAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("streetNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)
      writer.name("staircase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staircase)
      writer.name("provinceCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.provinceCode)
    }

    public val responseNames: List<String> = listOf("city", "zipCode", "streetAddress",
        "streetNumber", "entrance", "staircase", "provinceCode")
  }
}
