/*
 * Maps the roadside assistance request response between JSON and the
 * RoadsideAssistanceRequestOperation model. Data reads "me" through Me, which reads
 * "roadsideAssistanceRequest" through RoadsideAssistanceRequest, so parsing runs from the outer
 * object inward and writing follows the same path. Each fromJson keeps one local per expected
 * name, matches names by their index in responseNames, and builds the model once the name loop
 * stops.
 */
package app

/**
 * Adapters that read and write the roadside assistance request response.
 */
object RoadsideAssistanceRequestResponseAdapter {

  object RoadsideAssistanceRequest  : FieldAdapter<RoadsideAssistanceRequestOperation.RoadsideAssistanceRequest> {
    /**
     * fromJson treats a selectName result of 0 as "__typename", so this list's order must match
     * the when branches.
     */
    val responseNames = listOf("__typename")

    /**
     * The fragment fields go to the same writer right after "__typename", as fields of the same
     * object rather than under a name of their own.
     */
    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: RoadsideAssistanceRequestOperation.RoadsideAssistanceRequest) {
      writer.name("__typename")
        BuiltInAdapters.stringAdapter.toJson(writer, context, value.__typename)
      RoadsideAssistanceRequestFragmentsAdapter.Fragments.write(writer, context, value.fragments)

    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): RoadsideAssistanceRequestOperation.RoadsideAssistanceRequest {
      var __typename: String? = null

      // Reads names until selectName gives any result other than 0; only "__typename" is kept by
      // this loop.
      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = BuiltInAdapters.stringAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      // The fragments are read again from the start of the object.
      reader.rewind()
      // Because of the rewind, Fragments.read sees the whole object, including the "__typename"
      // already read above.
      val fragments = RoadsideAssistanceRequestFragmentsAdapter.Fragments.read(reader, context)

      // __typename!! throws a NullPointerException when the object had no "__typename" field.
      return RoadsideAssistanceRequestOperation.RoadsideAssistanceRequest(
          __typename = __typename!!,
          fragments = fragments
      )
    }
  }

  object Me  : FieldAdapter<RoadsideAssistanceRequestOperation.Me> {
    val responseNames = listOf("roadsideAssistanceRequest")

    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: RoadsideAssistanceRequestOperation.Me) {
      writer.name("roadsideAssistanceRequest")
      // The nullable wrapper lets value.roadsideAssistanceRequest be null on write and a JSON null
      // on read.
      BuiltInAdapters.nullable(BuiltInAdapters.obj(RoadsideAssistanceRequest, true))
          .toJson(writer, context, value.roadsideAssistanceRequest)
    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): RoadsideAssistanceRequestOperation.Me {
      var roadsideAssistanceRequest: RoadsideAssistanceRequestOperation.RoadsideAssistanceRequest? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> roadsideAssistanceRequest = BuiltInAdapters.nullable(BuiltInAdapters.obj(RoadsideAssistanceRequest, true)).fromJson(reader, context)
          else -> break@loop
        }
      }

      // A missing "roadsideAssistanceRequest" gives a Me holding null, not an error, unlike the
      // required __typename one level down.
      return RoadsideAssistanceRequestOperation.Me(
          roadsideAssistanceRequest = roadsideAssistanceRequest
      )
    }
  }

  object Data  : FieldAdapter<RoadsideAssistanceRequestOperation.Data> {
    val responseNames = listOf("me")

    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: RoadsideAssistanceRequestOperation.Data) {
      writer.name("me")
      BuiltInAdapters.nullable(BuiltInAdapters.obj(Me))
          .toJson(writer, context, value.me)
    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): RoadsideAssistanceRequestOperation.Data {
      var me: RoadsideAssistanceRequestOperation.Me? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> me = BuiltInAdapters.nullable(BuiltInAdapters.obj(Me)).fromJson(reader, context)
          else -> break@loop
        }
      }

      // A missing or null "me" is accepted the same way and leaves me null.
      return RoadsideAssistanceRequestOperation.Data(
          me = me
      )
    }
  }
}
