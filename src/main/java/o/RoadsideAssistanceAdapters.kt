/*
 * Converts a roadside-assistance response between JSON and data objects, following the nesting me,
 * then requestRoadsideAssistance, then a result object whose shape depends on its __typename.
 * Reading goes down the chain: MeAdapter delegates to RoadsideAssistanceAdapter, which delegates
 * to MinimizedAdapter. MinimizedAdapter reads __typename, rewinds the reader and reads the same
 * object again with RoadsideAssistanceRequestAdapter or ErrorAdapter, depending on which response
 * type matches. ReadyAdapter rewinds the same way so TransitionAdapter can read the object's
 * fields too. Writing mirrors reading: each adapter writes its field name, then hands the value to
 * the nested adapter.
 */
package o

internal object RoadsideAssistanceAdapters {
  object MeAdapter : Adapter<Data.Me> {
    val names: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Me {
      var requestRoadsideAssistance: Data.RoadsideAssistance? = null
      // selectName gives the index of the next key listed in names, so 0 means "me". Any other
      // result ends the loop, and a missing key leaves the field null.
      loop@while (true) {
        when (reader.selectName(names)) {
          // The nullable wrapper turns a JSON null into a Kotlin null instead of passing it to the
          // object adapter.
          0 -> requestRoadsideAssistance = Adapters.nullable(Adapters.obj(RoadsideAssistanceAdapter)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Data.Me(requestRoadsideAssistance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Me) {
      writer.name("me")
      Adapters.nullable(Adapters.obj(RoadsideAssistanceAdapter)).toJson(writer, customScalarAdapters, value.requestRoadsideAssistance)
    }
  }

  object RoadsideAssistanceAdapter : Adapter<Data.RoadsideAssistance> {
    val names: List<String> = listOf("requestRoadsideAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.RoadsideAssistance {
      var minimized: Data.Minimized? = null
      loop@while (true) {
        when (reader.selectName(names)) {
          // The result object is opened with the true flag so MinimizedAdapter can rewind and read
          // its fields more than once.
          0 -> minimized = Adapters.nullable(Adapters.obj(MinimizedAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Data.RoadsideAssistance(minimized)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.RoadsideAssistance) {
      writer.name("requestRoadsideAssistance")
      Adapters.nullable(Adapters.obj(MinimizedAdapter, true)).toJson(writer, customScalarAdapters, value.minimized)
    }
  }

  object RoadsideAssistanceRequestAdapter : Adapter<Data.RoadsideAssistanceRequest> {
    val names: List<String> = listOf("roadsideAssistanceRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.RoadsideAssistanceRequest {
      var ready: Data.Ready? = null
      loop@while (true) {
        when (reader.selectName(names)) {
          0 -> ready = Adapters.obj(ReadyAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing roadsideAssistanceRequest key leaves ready null, and the !! makes the read fail
      // instead of returning an incomplete object.
      return Data.RoadsideAssistanceRequest(ready!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.RoadsideAssistanceRequest) {
      writer.name("roadsideAssistanceRequest")
      Adapters.obj(ReadyAdapter, true).toJson(writer, customScalarAdapters, value.ready)
    }
  }

  object ErrorAdapter : Adapter<Data.Error> {
    val names: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Error {
      var error: ErrorObject? = null
      loop@while (true) {
        when (reader.selectName(names)) {
          0 -> error = ErrorObjectAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // error is required in the same way: if the key is absent, the !! throws.
      return Data.Error(error!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Error) {
      writer.name("error")
      ErrorObjectAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  object ReadyAdapter : Adapter<Data.Ready> {
    val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Ready {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinding returns to the start of the current object, so TransitionAdapter sees all of its
      // fields, including the __typename already read.
      reader.rewind()
      val transition = TransitionAdapter.fromJson(reader, customScalarAdapters)
      return Data.Ready(__typename!!, transition)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Ready) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The transition fields are written into the same JSON object right after __typename, with
      // no wrapping name of their own.
      TransitionAdapter.toJson(writer, customScalarAdapters, value.transition)
    }
  }

  object MinimizedAdapter : Adapter<Data.Minimized> {
    val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Minimized {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both type checks below need the typename, so a response without __typename fails here with
      // this message.
      check(
          __typename != null,
          { "__typename was not found" }
      )
      var roadsideAssistanceRequest: Data.RoadsideAssistanceRequest? = null
      var error: Data.Error? = null
      // Only read the success fields when the typename matches the success type
      if (BooleanExpression.Element(BPossibleTypes(setOf("RequestRoadsideAssistanceResponseSuccess"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext))  {
        reader.rewind()
        roadsideAssistanceRequest = RoadsideAssistanceRequestAdapter.fromJson(reader, customScalarAdapters)
      }
      // Only read the failure fields when the typename matches the failure type
      if (BooleanExpression.Element(BPossibleTypes(setOf("RequestRoadsideAssistanceResponseFailure"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext))  {
        reader.rewind()
        error = ErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      return Data.Minimized(__typename!!, roadsideAssistanceRequest, error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Minimized) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the branches that are present are written, and their fields go flat into the same
      // object, matching how they were read after the rewind.
      if (value.roadsideAssistanceRequest != null) {
        RoadsideAssistanceRequestAdapter.toJson(writer, customScalarAdapters, value.roadsideAssistanceRequest)
      }
      if (value.error != null) {
        ErrorAdapter.toJson(writer, customScalarAdapters, value.error)
      }
    }
  }
}
