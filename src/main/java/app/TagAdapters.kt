/*
 * Reads and writes the TagFields shape and its nested description object. TagFieldsAdapter loops
 * over the known field names and hands description to DescriptionAdapter, wrapped by Adapters.obj.
 * It then builds TagFields and throws when any of the three fields was not read.
 * DescriptionAdapter reads __typename, rewinds the reader and passes the same object to
 * DescriptionFieldsAdapter for the remaining fields. On output, both adapters write into one JSON
 * object.
 */
package app

object TagAdapters {
  object DescriptionAdapter : ResponseAdapter<TagFields.Description> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFields.Description {

      var __typename: String? = null

      // selectName gives the position of the current name in RESPONSE_NAMES; any other result ends
      // the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      // Read the object again for the fragment's own fields.
      reader.rewind()
      val descriptionFields = DescriptionFieldsAdapters.DescriptionFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TagFields.Description(
        __typename = __typename!!,
        descriptionFields = descriptionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFields.Description
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename without opening a new object, so
      // both share the enclosing object.
      DescriptionFieldsAdapters.DescriptionFieldsAdapter.toJson(writer, customScalarAdapters, value.descriptionFields)
    }
  }

  object TagFieldsAdapter : ResponseAdapter<TagFields> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "description", "selected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFields {

      var slug: String? = null
      var description: TagFields.Description? = null
      var selected: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag asks Adapters.obj to buffer the object, which DescriptionAdapter's
          // rewind needs in order to read it a second time.
          1 -> description = Adapters.obj(DescriptionAdapter, true).fromJson(reader, customScalarAdapters)
          2 -> selected = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      // The !! assertions make all three fields required, so a missing one throws instead of
      // producing a partial TagFields.
      return TagFields(
        slug = slug!!,
        description = description!!,
        selected = selected!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFields) {
      writer.name("slug")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("description")
      Adapters.obj(DescriptionAdapter, true).toJson(writer, customScalarAdapters, value.description)
      writer.name("selected")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
  }
}
