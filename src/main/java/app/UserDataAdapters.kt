/*
 * Maps a JSON object with slug and url keys to UserData and back, with slug decoded by
 * GrantsAdapter into the grants property.
 */
package app

object UserDataAdapters {

  object UserDataAdapter : Adapter<UserData> {
    val responseNames = listOf("slug", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData) {
      writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData {
      return readValue(reader, customScalarAdapters)
    }

    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData {
      // Both values are required: the loop ends at the first key it does not select, and a missing
      // slug or url then makes !! throw.
      var grants: Grants? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> grants = GrantsAdapter.readValue(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserData(grants!!, url!!)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData) {
      // Uses the same slug key that readValue maps to grants, so the JSON name and the property
      // name differ in both directions.
      writer.name("slug")
      GrantsAdapter.writeValue(writer, customScalarAdapters, value.grants)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }


}
