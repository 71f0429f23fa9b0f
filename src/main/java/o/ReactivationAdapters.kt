/*
 * Converts the reactivation response between reader/writer streams and ReactivationModels, nesting
 * Me, then RequestReactivation, then Result, where Result holds a __typename plus an optional
 * Success or Error. Each read loop consumes a field while the reader returns index 0 for the
 * adapter's single RESPONSE_NAMES entry, and stops on any other value. Result reads only
 * __typename first, then for each matching type condition reads Success or Error from the same
 * object through their readSuccess/readError helpers. Writing mirrors this, emitting the Success
 * and Error fields flat beside __typename rather than nested.
 */
package o

object ReactivationAdapters {
  object MeAdapter : o7<ReactivationModels.Me> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ReactivationModels.Me {
      // Stays null if "me" never appears, and Me accepts that, unlike the nested adapters that
      // force their field with !!.
      var requestReactivation: ReactivationModels.RequestReactivation? = null

      loop@ while (true) {
        // If "me" appears twice, the later value overwrites the earlier one.
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> requestReactivation = o4d.extraCallbackWithResult(o4d.extraCallback(RequestReactivationAdapter)).extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ReactivationModels.Me(
        requestReactivation = requestReactivation
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Me
    ) {
      writer.onActivityResized("me")
      o4d.extraCallbackWithResult(o4d.extraCallback(RequestReactivationAdapter)).ICustomTabsCallback(writer, customScalarAdapters, value.requestReactivation)
    }
  }

  object RequestReactivationAdapter : o7<ReactivationModels.RequestReactivation> {
    val RESPONSE_NAMES: List<String> = listOf("requestReactivation")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ReactivationModels.RequestReactivation {
      var result: ReactivationModels.Result? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> result = o4d.extraCallback(ResultAdapter, true).extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // result!! throws NullPointerException when requestReactivation had no result field, so a
      // missing result fails the whole read.
      return ReactivationModels.RequestReactivation(
        result = result!!
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.RequestReactivation
    ) {
      writer.onActivityResized("requestReactivation")
      o4d.extraCallback(ResultAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.result)
    }
  }

  object ErrorAdapter : o7<ReactivationModels.Error> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    /**
     * Delegates to readError so that ResultAdapter can call the same parsing code directly,
     * without going through o7.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ReactivationModels.Error = ErrorAdapter.readError(reader, customScalarAdapters)

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Error
    ) {
      ErrorAdapter.writeError(writer, customScalarAdapters, value)
    }

    fun readError(reader: raa, customScalarAdapters: p6c):
        ReactivationModels.Error {
      var status: Status? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          // StatusAdapter.readStatus parses the value found under "error"; if that field is
          // missing, status stays null and the !! below throws.
          0 -> status = StatusAdapter.readStatus(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ReactivationModels.Error(
        status = status!!
      )
    }

    fun writeError(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Error
    ) {
      writer.onActivityResized("error")
      StatusAdapter.writeStatus(writer, customScalarAdapters, value.status)
    }
  }

  object SuccessAdapter : o7<ReactivationModels.Success> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ReactivationModels.Success = SuccessAdapter.readSuccess(reader, customScalarAdapters)

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Success
    ) {
      SuccessAdapter.writeSuccess(writer, customScalarAdapters, value)
    }

    fun readSuccess(reader: raa, customScalarAdapters: p6c):
        ReactivationModels.Success {
      var value: Boolean? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> value = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without "success" is not read as false: value!! throws NullPointerException.
      return ReactivationModels.Success(
        value = value!!
      )
    }

    fun writeSuccess(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Success
    ) {
      writer.onActivityResized("success")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.value)
    }
  }

  object ResultAdapter : o7<ReactivationModels.Result> {
    /**
     * Only __typename is listed, so the first pass stops at the first other field; success and
     * error are picked up by the condition checks below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ReactivationModels.Result {
      var typename: String? = null
      var success: ReactivationModels.Success? = null
      var error: ReactivationModels.Error? = null

      loop@ while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the loop ends without reading __typename, this throws IllegalStateException before any
      // condition is tried.
      check(typename != null) { "__typename was not found" }

      // A matching fragment is read again from the start of the object
      var condition = p5.extraCallback(paa(arrayOf("RequestReactivationSuccess").toSet()))

      // Success is read only when this call returns true for typename against the
      // RequestReactivationSuccess condition; otherwise success stays null.
      if (p4.extraCallbackWithResult(condition, customScalarAdapters.ICustomTabsCallback.extraCallback(),
          typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        success = SuccessAdapter.readSuccess(reader, customScalarAdapters)
      }

      // This check runs whatever the Success check returned, so both, one or neither of success
      // and error may end up set; with neither, Result still carries the typename.
      condition = p5.extraCallback(paa(arrayOf("RequestReactivationFailure").toSet()))

      if (p4.extraCallbackWithResult(condition, customScalarAdapters.ICustomTabsCallback.extraCallback(),
          typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        error = ErrorAdapter.readError(reader, customScalarAdapters)
      }

      // typename!! cannot throw here, because the check above already ruled out null.
      return ReactivationModels.Result(
        typename = typename!!,
        success = success,
        error = error
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ReactivationModels.Result
    ) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)

      // Success fields go at the same level as __typename, where the reader finds them on its
      // second pass; a null part is simply left out.
      if (value.success != null) {
        SuccessAdapter.writeSuccess(writer, customScalarAdapters, value.success)
      }

      if (value.error != null) {
        ErrorAdapter.writeError(writer, customScalarAdapters, value.error)
      }
    }
  }
}
