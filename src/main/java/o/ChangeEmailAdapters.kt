/*
 * Converts the JSON response of a change-email mutation to and from typed objects, with one
 * adapter for each nested level. Parsing starts at the response adapter, which reads the optional
 * "me" object. That adapter then reads the required "requestChangeEmail" object, whose adapter
 * reads "__typename" and, depending on its value, re-reads the same object as a failure ("error")
 * or success ("success") shape. Each fromJson loops on selectName until it gets an index outside
 * its RESPONSE_NAMES and then builds its result. Each toJson writes the same keys back in list
 * order.
 */
package o

object ChangeEmailAdapters {
  object ChangeEmailMutation_ResponseAdapter : Adapter<ChangeEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeEmailMutation.Data {
      var me: ChangeEmailMutation.RequestChangeEmail? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() is enough here because the nested adapter reads straight through
          // without rewinding, and nullable() lets a JSON null yield me = null.
          0 -> me = ChangeEmailMutation_RequestChangeEmailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ChangeEmailMutation.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeEmailMutation.Data,
    ) {
      writer.name("me")
      // The key is written even when value.me is null, so it always appears in the output.
      ChangeEmailMutation_RequestChangeEmailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object ChangeEmailMutation_RequestChangeEmailAdapter :
      Adapter<ChangeEmailMutation.RequestChangeEmail> {
    val RESPONSE_NAMES: List<String> = listOf("requestChangeEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeEmailMutation.RequestChangeEmail {
      var requestChangeEmail: ChangeEmailMutation.Result? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object, so ChangeEmailMutation_ResultAdapter can rewind
          // and read it a second time for the fragment fields.
          0 -> requestChangeEmail = ChangeEmailMutation_ResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the requestChangeEmail key is absent, the variable stays null and the !! throws a
      // NullPointerException.
      return ChangeEmailMutation.RequestChangeEmail(
        result = requestChangeEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeEmailMutation.RequestChangeEmail,
    ) {
      writer.name("requestChangeEmail")
      ChangeEmailMutation_ResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.result)
    }
  }

  object ChangeEmailMutation_ResultAdapter : Adapter<ChangeEmailMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeEmailMutation.Result {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is needed to choose the concrete shape, so its absence fails with an
      // IllegalStateException before either check runs.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // When the concrete type matches, rewind and read its fields from the same object.
      var error: ChangeEmailMutation.Error? = null
      // The typename is tested against a one-element set, so "RequestChangeEmailFailure" fills
      // error. Each check runs on its own, and a typename in neither set leaves both error and
      // success null.
      if (BooleanExpression.Element(BPossibleTypes(arrayOf("RequestChangeEmailFailure").toSet())).evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
      )) {
        // Rewinding returns to the start of the buffered object, because the loop above has
        // already consumed it.
        reader.rewind()
        error = ChangeEmailMutation_ErrorAdapter.fromJson(reader, customScalarAdapters) as
            ChangeEmailMutation.Error
      }

      var success: ChangeEmailMutation.Success? = null
      if (BooleanExpression.Element(BPossibleTypes(arrayOf("RequestChangeEmailSuccess").toSet())).evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
      )) {
        // The success shape uses the same rewind. For example,
        // {"__typename":"RequestChangeEmailSuccess","success":true} gives Success(success = true)
        // and a null error.
        reader.rewind()
        success = ChangeEmailMutation_SuccessAdapter.fromJson(reader, customScalarAdapters) as
            ChangeEmailMutation.Success
      }

      return ChangeEmailMutation.Result(
        __typename = __typename,
        error = error,
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeEmailMutation.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object as __typename, with no key of their
      // own, and a null fragment writes nothing.
      if (value.error != null) {
        ChangeEmailMutation_ErrorAdapter.toJson(writer, customScalarAdapters, value.error)
      }
      if (value.success != null) {
        ChangeEmailMutation_SuccessAdapter.toJson(writer, customScalarAdapters, value.success)
      }
    }
  }

  object ChangeEmailMutation_ErrorAdapter : Adapter<ChangeEmailMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeEmailMutation.Error {
      var error: ErrorDetails? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null ErrorDetails, and an absent key also leaves
          // the value null.
          0 -> error = ErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ChangeEmailMutation.Error(
        error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeEmailMutation.Error,
    ) {
      writer.name("error")
      ErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object ChangeEmailMutation_SuccessAdapter : Adapter<ChangeEmailMutation.Success> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeEmailMutation.Success {
      var success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // success is required: an absent key leaves it null and the !! throws a
      // NullPointerException.
      return ChangeEmailMutation.Success(
        success = success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeEmailMutation.Success,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
