/*
 * Converts the JSON response of the change-phone-number mutation into response objects and writes
 * them back. Data reads "me" through Me, Me reads "requestChangePhoneNumber" through Result, and
 * Result first reads "__typename" and then, by that typename, reads the Success or Error fields
 * again from the same object. Each fromJson keeps its fields in locals until the loop ends and
 * then builds the object, so fields marked with !! fail with a NullPointerException when absent.
 */
package o

import java.util.Collections

object ChangePhoneNumberAdapters {
  object Data : Adapter<ChangePhoneNumberMutation_ResponseImpl.Data> {
    @JvmField
    var RESPONSE_NAMES: List<String> = Collections.singletonList("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePhoneNumberMutation_ResponseImpl.Data {
      var me: ChangePhoneNumberMutation_ResponseImpl.Me? = null
      // The loop keeps asking selectName for the single listed name and stops at the first result
      // other than 0, so only index 0 ever fills a field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field is nullable, so a missing or null "me" gives Data(me = null), not an error.
          0 -> me = Adapters.nullable(Adapters.nonNull(Me)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePhoneNumberMutation_ResponseImpl.Data(
          me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePhoneNumberMutation_ResponseImpl.Data,
    ) {
      writer.name("me")
      // The value goes through the same nullable wrapper, so a null me is written as a JSON null
      // under "me".
      Adapters.nullable(Adapters.nonNull(Me)).toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<ChangePhoneNumberMutation_ResponseImpl.Me> {
    @JvmField
    var RESPONSE_NAMES: List<String> = Collections.singletonList("requestChangePhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePhoneNumberMutation_ResponseImpl.Me {
      var requestChangePhoneNumber: ChangePhoneNumberMutation_ResponseImpl.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Result is wrapped with Adapters.obj and the flag true. This is the same adapter whose
          // fromJson later calls reader.rewind().
          0 -> requestChangePhoneNumber =
              Adapters.obj(Result, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // requestChangePhoneNumber is required, so a response without it throws here.
      return ChangePhoneNumberMutation_ResponseImpl.Me(
          requestChangePhoneNumber = requestChangePhoneNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePhoneNumberMutation_ResponseImpl.Me,
    ) {
      writer.name("requestChangePhoneNumber")
      Adapters.obj(Result, true).toJson(writer, customScalarAdapters,
          value.requestChangePhoneNumber)
    }
  }

  object Error : Adapter<ChangePhoneNumberMutation_ResponseImpl.Error> {
    @JvmField
    var RESPONSE_NAMES: List<String> = Collections.singletonList("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePhoneNumberMutation_ResponseImpl.Error {
      // detail stays null unless an "error" field is read, and the !! below then throws.
      var detail: ErrorDetailImpl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = ErrorDetail_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePhoneNumberMutation_ResponseImpl.Error(
          detail = detail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePhoneNumberMutation_ResponseImpl.Error,
    ) {
      writer.name("error")
      ErrorDetail_ResponseAdapter.toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Success : Adapter<ChangePhoneNumberMutation_ResponseImpl.Success> {
    @JvmField
    var RESPONSE_NAMES: List<String> = Collections.singletonList("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePhoneNumberMutation_ResponseImpl.Success {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is required, so a missing "success" field throws here. A JSON false is kept as
      // false.
      val value_ = value!!
      return ChangePhoneNumberMutation_ResponseImpl.Success(
          value = value_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePhoneNumberMutation_ResponseImpl.Success,
    ) {
      writer.name("success")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Result : Adapter<ChangePhoneNumberMutation_ResponseImpl.Result> {
    @JvmField
    var RESPONSE_NAMES: List<String> = Collections.singletonList("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePhoneNumberMutation_ResponseImpl.Result {
      var error: ChangePhoneNumberMutation_ResponseImpl.Error? = null
      var typename: String? = null
      // Only "__typename" is selected on this first pass. For example, a typename of
      // "RequestChangePhoneNumberFailure" leaves success null and then fills error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here with IllegalStateException, before any fragment is
      // read.
      checkNotNull(typename) {
        "__typename was not found"
      }
      // Each fragment is read again from the start of the object when the typename matches it
      val success: ChangePhoneNumberMutation_ResponseImpl.Success?
      if (evaluate(
              BooleanExpression.Element(PossibleTypes(arrayOf("RequestChangePhoneNumberSuccess").toSet())),
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext)) {
        // The first pass has already moved the reader past __typename. Rewinding lets Success find
        // its "success" field wherever it sits in the object.
        reader.rewind()
        success = Success.fromJson(reader, customScalarAdapters)
      } else {
        success = null
      }
      if (evaluate(
              BooleanExpression.Element(PossibleTypes(arrayOf("RequestChangePhoneNumberFailure").toSet())),
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext)) {
        // The reader rewinds again because the Success pass, if it ran, moved the reader forward.
        // When neither type set matches, success and error both stay null and only the typename is
        // kept.
        reader.rewind()
        error = Error.fromJson(reader, customScalarAdapters)
      }
      return ChangePhoneNumberMutation_ResponseImpl.Result(
          __typename = typename,
          success = success,
          error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePhoneNumberMutation_ResponseImpl.Result,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Success and Error write their fields into the same object as __typename, since neither
      // starts an object of its own. A null branch is left out rather than written as null.
      if (value.success != null) {
        Success.toJson(writer, customScalarAdapters, value.success)
      }
      if (value.error != null) {
        Error.toJson(writer, customScalarAdapters, value.error)
      }
    }
  }
}
