/*
 * Converts the nested me → registerFirebaseDevice → response result between token streams and
 * model objects. Each adapter's write emits its field name and then hands the value to the next
 * adapter down. Each read loops while selectName matches its single expected name, keeping the
 * last value read. The response adapter first reads __typename, then checks it against the failure
 * and success type names. For each type that matches, it calls reader.rewind() and reads that
 * fragment through ErrorAdapter.readValue or SuccessAdapter.readValue.
 */
package o

object ResponseAdapters {
  object MeAdapter : ResponseAdapter<ResponseModels.Me> {
    /**
     * The read loop runs only while selectName returns index 0 of this one-entry list.
     */
    private val names = listOf("me")

    override fun write(writer: TokenWriter, context: AdapterContext, value: ResponseModels.Me) {
      writer.name("me")
      Adapters.notNull(Adapters.nullable(RegisterFirebaseDeviceAdapter)).write(writer, context, value.registerFirebaseDevice)
    }

    override fun read(reader: TokenReader, context: AdapterContext): ResponseModels.Me {
      var registerFirebaseDevice: ResponseModels.RegisterFirebaseDevice? = null
      // If the field repeats, the last value wins. If it never appears, registerFirebaseDevice
      // stays null.
      while (reader.selectName(names) == 0) {
        registerFirebaseDevice = Adapters.notNull(Adapters.nullable(RegisterFirebaseDeviceAdapter)).read(reader, context)
      }
      return ResponseModels.Me(
          registerFirebaseDevice = registerFirebaseDevice,
      )
    }
  }

  /**
   * This adapter follows the same name-then-value pattern as MeAdapter, but passes isOptional =
   * true when it wraps the response adapter.
   */
  object RegisterFirebaseDeviceAdapter : ResponseAdapter<ResponseModels.RegisterFirebaseDevice> {
    private val names = listOf("registerFirebaseDevice")

    override fun write(writer: TokenWriter, context: AdapterContext,
        value: ResponseModels.RegisterFirebaseDevice) {
      writer.name("registerFirebaseDevice")
      Adapters.notNull(Adapters.nullable(RegisterFirebaseDeviceResponseAdapter, isOptional = true))
          .write(writer, context, value.registerFirebaseDeviceResponse)
    }

    override fun read(reader: TokenReader, context: AdapterContext):
        ResponseModels.RegisterFirebaseDevice {
      var registerFirebaseDeviceResponse: ResponseModels.RegisterFirebaseDeviceResponse? = null
      while (reader.selectName(names) == 0) {
        registerFirebaseDeviceResponse =
            Adapters.notNull(Adapters.nullable(RegisterFirebaseDeviceResponseAdapter,
            isOptional = true)).read(reader, context)
      }
      return ResponseModels.RegisterFirebaseDevice(
          registerFirebaseDeviceResponse = registerFirebaseDeviceResponse,
      )
    }
  }

  object RegisterFirebaseDeviceResponseAdapter :
      ResponseAdapter<ResponseModels.RegisterFirebaseDeviceResponse> {
    private val names = listOf("__typename")

    override fun write(writer: TokenWriter, context: AdapterContext,
        value: ResponseModels.RegisterFirebaseDeviceResponse) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, context, value.typename)
      // After __typename, only the non-null fragments are written, each through writeValue, which
      // is the same path their own write takes.
      if (value.error != null) {
        ErrorAdapter.writeValue(writer, context, value.error)
      }
      if (value.success != null) {
        SuccessAdapter.writeValue(writer, context, value.success)
      }
    }

    override fun read(reader: TokenReader, context: AdapterContext):
        ResponseModels.RegisterFirebaseDeviceResponse {
      var typename: String? = null
      while (reader.selectName(names) == 0) {
        typename = Adapters.StringAdapter.read(reader, context)
      }
      // Reading fails with IllegalStateException when no __typename was read, because both type
      // checks below need it as their key.
      check(typename != null) { "__typename was not found" }
      // The concrete type named by __typename decides which fields are read
      var error: ResponseModels.Error? = null
      // Each type check is made separately, so error, success, both or neither may end up filled.
      // A fragment is left null when its type name does not match typename.
      if (CertificateMatcher.matches(
          certificateExpression = BoolExpr.Contains(PossibleTypes(setOf("RegisterFirebaseDeviceResponseFailure"))),
          key = typename,
          variables = context.variables.snapshot(),
          schema = context.variables
      )) {
        // The reader is rewound before the fragment read, because the __typename loop has already
        // moved past the fields.
        reader.rewind()
        error = ErrorAdapter.readValue(reader, context)
      }
      var success: ResponseModels.Success? = null
      if (CertificateMatcher.matches(
          certificateExpression = BoolExpr.Contains(PossibleTypes(setOf("RegisterFirebaseDeviceResponseSuccess"))),
          key = typename,
          variables = context.variables.snapshot(),
          schema = context.variables
      )) {
        reader.rewind()
        success = SuccessAdapter.readValue(reader, context)
      }
      return ResponseModels.RegisterFirebaseDeviceResponse(
          typename = typename,
          error = error,
          success = success,
      )
    }
  }

  /**
   * write and read just forward to writeValue and readValue. RegisterFirebaseDeviceResponseAdapter
   * calls those directly.
   */
  object ErrorAdapter : ResponseAdapter<ResponseModels.Error> {
    private val names = listOf("error")

    override fun write(writer: TokenWriter, context: AdapterContext, value: ResponseModels.Error) {
      writeValue(writer, context, value)
    }

    override fun read(reader: TokenReader, context: AdapterContext): ResponseModels.Error =
        readValue(reader, context)

    fun writeValue(writer: TokenWriter, context: AdapterContext, value: ResponseModels.Error) {
      writer.name("error")
      ErrorValueAdapter.write(writer, context, value.error)
    }

    fun readValue(reader: TokenReader, context: AdapterContext): ResponseModels.Error {
      var error: ResponseModels.ErrorValue? = null
      while (reader.selectName(names) == 0) {
        error = ErrorValueAdapter.read(reader, context)
      }
      return ResponseModels.Error(
          error = error!!,
      )
    }
  }

  object SuccessAdapter : ResponseAdapter<ResponseModels.Success> {
    private val names = listOf("success")

    override fun write(writer: TokenWriter, context: AdapterContext,
        value: ResponseModels.Success) {
      writeValue(writer, context, value)
    }

    override fun read(reader: TokenReader, context: AdapterContext): ResponseModels.Success =
        readValue(reader, context)

    fun writeValue(writer: TokenWriter, context: AdapterContext, value: ResponseModels.Success) {
      writer.name("success")
      Adapters.BooleanAdapter.write(writer, context, value.success)
    }

    fun readValue(reader: TokenReader, context: AdapterContext): ResponseModels.Success {
      var success: Boolean? = null
      while (reader.selectName(names) == 0) {
        success = Adapters.BooleanAdapter.read(reader, context)
      }
      // Unlike ErrorAdapter, a missing "success" field does not throw here. The model is built
      // with success set to null.
      return ResponseModels.Success(
          success = success,
      )
    }
  }
}
