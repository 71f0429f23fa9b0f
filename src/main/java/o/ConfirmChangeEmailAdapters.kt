/*
 * Reads and writes the nested result of an email-change confirmation, one adapter per level: Data
 * holds me, me holds confirmChangeEmail, and that result carries a __typename plus an optional
 * failure part and an optional success part. Each extraCallback collects its fields in a loop that
 * keeps going while the reader's selector returns 0, the index of the adapter's only name in
 * RESPONSE_NAMES. Each ICustomTabsCallback writes the same names back in the same order.
 * ChangeEmailResultAdapter reads __typename first, then picks ErrorAdapter or SuccessAdapter by
 * testing that name, and rewinds the reader before each one so the chosen adapter reads the same
 * object again.
 */
package o

public object ConfirmChangeEmailAdapters {
  public object ErrorAdapter : o7<ConfirmChangeEmailOperation.OnConfirmChangeEmailFailure> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("error")

    /**
     * Any selector result other than 0 ends the loop. If "error" never appeared, error!! throws a
     * NullPointerException, so a failure object is never built without its error.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ConfirmChangeEmailOperation.OnConfirmChangeEmailFailure {
      var error: ChangeEmailError? = null
      while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> error = ChangeEmailErrorAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmChangeEmailOperation.OnConfirmChangeEmailFailure(error!!)
    }

    /**
     * Only the "error" name and its value are emitted here, with no object start or end.
     * ChangeEmailResultAdapter relies on this when it writes this part inline after __typename.
     */
    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ConfirmChangeEmailOperation.OnConfirmChangeEmailFailure,
    ) {
      writer.onActivityResized("error")
      ChangeEmailErrorAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object SuccessAdapter : o7<ConfirmChangeEmailOperation.OnConfirmChangeEmailSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("success")

    /**
     * This uses the same single-field loop as ErrorAdapter. The value is decoded by
     * o4d.ICustomTabsCallback, and a missing field makes success!! throw.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ConfirmChangeEmailOperation.OnConfirmChangeEmailSuccess {
      var success: Boolean? = null
      while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> success = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmChangeEmailOperation.OnConfirmChangeEmailSuccess(success!!)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ConfirmChangeEmailOperation.OnConfirmChangeEmailSuccess,
    ) {
      writer.onActivityResized("success")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.success)
    }
  }

  public object ChangeEmailResultAdapter : o7<ConfirmChangeEmailOperation.ConfirmChangeEmail> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    /**
     * This first pass collects only __typename. If it is absent, IllegalStateException is thrown
     * before any type test runs.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ConfirmChangeEmailOperation.ConfirmChangeEmail {
      var __typename: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type rewinds the reader and parses its fields from the start of the object.
      var onConfirmChangeEmailFailure: ConfirmChangeEmailOperation.OnConfirmChangeEmailFailure? = null
      // The two type tests are independent, so neither, one or both parts can be filled. When a
      // test fails, its part stays null, and an unmatched __typename still yields a
      // ConfirmChangeEmail with both parts null.
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("ConfirmChangeEmailFailure")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        onConfirmChangeEmailFailure = ErrorAdapter.extraCallback(reader, customScalarAdapters)
      }
      var onConfirmChangeEmailSuccess: ConfirmChangeEmailOperation.OnConfirmChangeEmailSuccess? = null
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("ConfirmChangeEmailSuccess")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        onConfirmChangeEmailSuccess = SuccessAdapter.extraCallback(reader, customScalarAdapters)
      }
      return ConfirmChangeEmailOperation.ConfirmChangeEmail(__typename, onConfirmChangeEmailFailure,
          onConfirmChangeEmailSuccess)
    }

    /**
     * The output is flat: __typename, then the fields of each non-null part in the same object. A
     * success value writes __typename followed by success.
     */
    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ConfirmChangeEmailOperation.ConfirmChangeEmail,
    ) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
      if (value.onConfirmChangeEmailFailure != null) {
        ErrorAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.onConfirmChangeEmailFailure)
      }
      if (value.onConfirmChangeEmailSuccess != null) {
        SuccessAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.onConfirmChangeEmailSuccess)
      }
    }
  }

  public object MeAdapter : o7<ConfirmChangeEmailOperation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("me")

    /**
     * me is not forced non-null. If the "me" field never appears, Data(me) is returned with me
     * null.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ConfirmChangeEmailOperation.Data {
      var me: ConfirmChangeEmailOperation.Me? = null
      while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(ConfirmChangeEmailAdapter)).extraCallback(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConfirmChangeEmailOperation.Data(me)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ConfirmChangeEmailOperation.Data,
    ) {
      writer.onActivityResized("me")
      // Writing goes through the same o4d wrapper used for reading and hands it value.me, which
      // may be null.
      o4d.extraCallbackWithResult(o4d.extraCallback(ConfirmChangeEmailAdapter)).ICustomTabsCallback(writer,
          customScalarAdapters, value.me)
    }
  }

  public object ConfirmChangeEmailAdapter : o7<ConfirmChangeEmailOperation.Me> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("confirmChangeEmail")

    /**
     * Unlike me, confirmChangeEmail is forced with !!, so a me object without that field throws a
     * NullPointerException.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        ConfirmChangeEmailOperation.Me {
      var confirmChangeEmail: ConfirmChangeEmailOperation.ConfirmChangeEmail? = null
      while (true) {
        when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
          0 -> confirmChangeEmail = o4d.extraCallback(ChangeEmailResultAdapter, true).extraCallback(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConfirmChangeEmailOperation.Me(confirmChangeEmail!!)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      `value`: ConfirmChangeEmailOperation.Me,
    ) {
      writer.onActivityResized("confirmChangeEmail")
      o4d.extraCallback(ChangeEmailResultAdapter, true).ICustomTabsCallback(writer, customScalarAdapters,
          value.confirmChangeEmail)
    }
  }
}
