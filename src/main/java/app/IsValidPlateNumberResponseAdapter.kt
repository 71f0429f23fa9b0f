package app

object IsValidPlateNumberResponseAdapter {
  object IsValidPlateNumber : ResponseAdapter<IsValidPlateNumberOperation.IsValidPlateNumber> {
    @JvmField
    val responseNames: List<String> = listOf("isValid")

    /**
     * A missing "isValid" key leaves isValid null, and isValid!! then throws NullPointerException.
     * No default of false is assumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidPlateNumberOperation.IsValidPlateNumber {
      var isValid: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> isValid = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsValidPlateNumberOperation.IsValidPlateNumber(
        isValid = isValid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsValidPlateNumberOperation.IsValidPlateNumber
    ) {
      writer.name("isValid")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  object Data : ResponseAdapter<IsValidPlateNumberOperation.Data> {
    @JvmField
    val responseNames: List<String> = listOf("isValidPlateNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidPlateNumberOperation.Data {
      var isValidPlateNumber: IsValidPlateNumberOperation.IsValidPlateNumber? = null
      while (reader.selectName(responseNames) == 0) {
        // A plain object adapter is enough here. This type has no type conditions, so the reader
        // is never rewound.
        isValidPlateNumber = Adapters.objectAdapter(IsValidPlateNumber).fromJson(reader, customScalarAdapters)
      }
      return IsValidPlateNumberOperation.Data(
        isValidPlateNumber = isValidPlateNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsValidPlateNumberOperation.Data
    ) {
      writer.name("isValidPlateNumber")
      Adapters.objectAdapter(IsValidPlateNumber).toJson(writer, customScalarAdapters, value.isValidPlateNumber)
    }
  }
}
