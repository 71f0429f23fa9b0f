/*
 * Maps the suspension response to and from InsuranceSuspension's nested types: Me holds an
 * optional RequestSuspension, which holds a required Result, which holds __typename with an
 * optional Error carrying ErrorDetails and an optional Success flag. Readers pull one named field
 * per object, assigning while the reader reports index 0 and quitting on any other value. Result
 * resolves its parts after __typename by testing RequestSuspensionFailure and then
 * RequestSuspensionSuccess, reading the object again for each match. Writers emit fields in that
 * same order, with the Error and Success fields placed flat next to __typename.
 */
package o

object SuspensionAdapters {
  object MeAdapter : o7<InsuranceSuspension.Me> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Me {
      // Remains null when the "me" field is absent, and Me is built with it anyway.
      var requestSuspension: InsuranceSuspension.RequestSuspension? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> requestSuspension = o4d.extraCallbackWithResult(o4d.extraCallback(RequestSuspensionAdapter)).extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InsuranceSuspension.Me(
        requestSuspension = requestSuspension
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Me
    ) {
      writer.onActivityResized("me")
      o4d.extraCallbackWithResult(o4d.extraCallback(RequestSuspensionAdapter)).ICustomTabsCallback(writer, customScalarAdapters, value.requestSuspension)
    }
  }

  object RequestSuspensionAdapter : o7<InsuranceSuspension.RequestSuspension> {
    val RESPONSE_NAMES: List<String> = listOf("requestSuspension")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        InsuranceSuspension.RequestSuspension {
      // Null until a "requestSuspension" field at index 0 is read; the !! below turns its absence
      // into a NullPointerException.
      var result: InsuranceSuspension.Result? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> result = o4d.extraCallback(ResultAdapter, true).extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InsuranceSuspension.RequestSuspension(
        result = result!!
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.RequestSuspension
    ) {
      writer.onActivityResized("requestSuspension")
      o4d.extraCallback(ResultAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.result)
    }
  }

  object ErrorAdapter : o7<InsuranceSuspension.Error> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    /**
     * Wraps readError so that the o7 entry point and ResultAdapter's condition path share one
     * parser.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Error = ErrorAdapter.readError(reader, customScalarAdapters)

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Error
    ) {
      ErrorAdapter.writeError(writer, customScalarAdapters, value)
    }

    fun readError(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Error {
      var details: ErrorDetails? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          // ErrorDetailsAdapter.readErrorDetails parses the value under "error"; if "error" never
          // shows up, details stays null and the !! below throws.
          0 -> details = ErrorDetailsAdapter.readErrorDetails(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InsuranceSuspension.Error(
        details = details!!
      )
    }

    fun writeError(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Error
    ) {
      writer.onActivityResized("error")
      ErrorDetailsAdapter.writeErrorDetails(writer, customScalarAdapters, value.details)
    }
  }

  object SuccessAdapter : o7<InsuranceSuspension.Success> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Success = SuccessAdapter.readSuccess(reader, customScalarAdapters)

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Success
    ) {
      SuccessAdapter.writeSuccess(writer, customScalarAdapters, value)
    }

    fun readSuccess(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Success {
      var value: Boolean? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> value = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing "success" field is not treated as false: value!! throws NullPointerException.
      return InsuranceSuspension.Success(
        value = value!!
      )
    }

    fun writeSuccess(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Success
    ) {
      writer.onActivityResized("success")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.value)
    }
  }

  object ResultAdapter : o7<InsuranceSuspension.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceSuspension.Result {
      var typename: String? = null
      var error: InsuranceSuspension.Error? = null
      var success: InsuranceSuspension.Success? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Guards the condition checks: without a typename there is nothing to test, so reading fails
      // here with IllegalStateException.
      check(typename != null) { "__typename was not found" }

      // A matching fragment is read again from the start of the object
      var condition = p5.extraCallback(paa(arrayOf("RequestSuspensionFailure").toSet()))

      // The Failure condition is tested first; when it returns true the object is read again and
      // error is filled, otherwise error stays null.
      if (p4.extraCallbackWithResult(condition, customScalarAdapters.ICustomTabsCallback.extraCallback(),
          typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        error = ErrorAdapter.readError(reader, customScalarAdapters)
      }

      // This is tested whatever the Failure check returned, so if both calls return true, the
      // Result has error and success both set.
      condition = p5.extraCallback(paa(arrayOf("RequestSuspensionSuccess").toSet()))

      if (p4.extraCallbackWithResult(condition, customScalarAdapters.ICustomTabsCallback.extraCallback(),
          typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        success = SuccessAdapter.readSuccess(reader, customScalarAdapters)
      }

      // Example: if the Failure check returns false and the Success check returns true, this gives
      // Result(typename, error = null, success = Success(...)).
      return InsuranceSuspension.Result(
        typename = typename!!,
        error = error,
        success = success
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: InsuranceSuspension.Result
    ) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)

      // Error is written before Success, the order in which the reader checks them, and each is
      // skipped when null, so no "error" or "success" key is emitted for it.
      if (value.error != null) {
        ErrorAdapter.writeError(writer, customScalarAdapters, value.error)
      }

      if (value.success != null) {
        SuccessAdapter.writeSuccess(writer, customScalarAdapters, value.success)
      }
    }
  }
}
