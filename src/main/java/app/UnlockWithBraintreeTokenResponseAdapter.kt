/*
 * Maps the UnlockWithBraintreeToken response between JSON and the
 * UnlockWithBraintreeTokenOperation model. Parsing starts at Data ("me"), passes through Me
 * ("unlockWithBraintreeToken") and reaches UnlockWithBraintreeToken, which reads "__typename" and
 * then, for each matching type, rereads the same object with OnUnlockSuccess or OnUnlockFailure.
 * Writing takes the same path, and the two fragment adapters write their fields flat into the
 * enclosing object after "__typename". Fields read with !! or check (success, error,
 * unlockWithBraintreeToken, __typename) make the read fail when absent.
 */
package app

/**
 * Adapters that read and write the response of unlocking with a Braintree token.
 */
object UnlockWithBraintreeTokenResponseAdapter {

  object OnUnlockSuccess  : FieldAdapter<UnlockWithBraintreeTokenOperation.OnUnlockSuccess> {

    val responseNames = listOf("success")

    /**
     * Writes only the "success" name and value; UnlockWithBraintreeToken.toJson calls this inside
     * its own object, so no object is opened here.
     */
    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: UnlockWithBraintreeTokenOperation.OnUnlockSuccess) {
      writer.name("success")
        BuiltInAdapters.booleanAdapter.toJson(writer, context, value.success)

    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): UnlockWithBraintreeTokenOperation.OnUnlockSuccess {
      var success: Boolean? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> success = BuiltInAdapters.booleanAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      // success!! makes a missing "success" field fail with a NullPointerException instead of
      // defaulting to false.
      return UnlockWithBraintreeTokenOperation.OnUnlockSuccess(
          success = success!!
      )
    }
  }

  object OnUnlockFailure  : FieldAdapter<UnlockWithBraintreeTokenOperation.OnUnlockFailure> {
    val responseNames = listOf("error")

    /**
     * The error value is handled by UnlockFailureErrorAdapter in both directions, so its JSON
     * shape is defined there.
     */
    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: UnlockWithBraintreeTokenOperation.OnUnlockFailure) {
      writer.name("error")
        UnlockFailureErrorAdapter.write(writer, context, value.error)

    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): UnlockWithBraintreeTokenOperation.OnUnlockFailure {
      var error: UnlockFailureError? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> error = UnlockFailureErrorAdapter.read(reader, context)
          else -> break@loop
        }
      }

      // error!! fails with a NullPointerException when "error" is absent.
      return UnlockWithBraintreeTokenOperation.OnUnlockFailure(
          error = error!!
      )
    }
  }

  object Data  : FieldAdapter<UnlockWithBraintreeTokenOperation.Data> {
    val responseNames = listOf("me")

    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: UnlockWithBraintreeTokenOperation.Data) {
      // The nullable wrapper lets value.me be null, matching the nullable local in fromJson.
      writer.name("me")
      BuiltInAdapters.nullable(BuiltInAdapters.obj(Me))
          .toJson(writer, context, value.me)
    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): UnlockWithBraintreeTokenOperation.Data {
      var me: UnlockWithBraintreeTokenOperation.Me? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> me = BuiltInAdapters.nullable(BuiltInAdapters.obj(Me)).fromJson(reader, context)
          else -> break@loop
        }
      }

      // A missing "me" field is not an error and leaves me null.
      return UnlockWithBraintreeTokenOperation.Data(
          me = me
      )
    }
  }

  object UnlockWithBraintreeToken  : FieldAdapter<UnlockWithBraintreeTokenOperation.UnlockWithBraintreeToken> {
    val responseNames = listOf("__typename")

    /**
     * Null fragments are skipped, so a value with only onUnlockSuccess set writes "__typename" and
     * then "success" into one object.
     */
    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: UnlockWithBraintreeTokenOperation.UnlockWithBraintreeToken) {
      writer.name("__typename")
        BuiltInAdapters.stringAdapter.toJson(writer, context, value.__typename)
        if (value.onUnlockSuccess != null) {
          OnUnlockSuccess.toJson(writer, context, value.onUnlockSuccess)
        }
        if (value.onUnlockFailure != null) {
          OnUnlockFailure.toJson(writer, context, value.onUnlockFailure)
        }

    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): UnlockWithBraintreeTokenOperation.UnlockWithBraintreeToken {
      // one holds the __typename, onUnlockSuccess the success fragment and two the failure
      // fragment.
      var one: String? = null
      var onUnlockSuccess: UnlockWithBraintreeTokenOperation.OnUnlockSuccess? = null
      var two: UnlockWithBraintreeTokenOperation.OnUnlockFailure? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> one = BuiltInAdapters.stringAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      // A missing "__typename" throws IllegalStateException with this message; after this check
      // one is smart-cast to String for the type tests below.
      check(one != null) {
        "__typename was not found"
      }

      // Each inline fragment whose type matches is read again from the start of the object.
      if (ConditionEvaluator.evaluate(BooleanCondition.Element(PossibleTypes(arrayOf("UnlockSuccess").toNameSet())),
              context.adapterContext.variables(), one, context.adapterContext)) {
        // The name loop above has already moved past the fields, so the reader must go back before
        // a fragment can read "success".
        reader.rewind()
        onUnlockSuccess = OnUnlockSuccess.fromJson(reader, context)
      }
      // The two type tests are independent and both use the operation variables from
      // context.adapterContext, so neither, one or both fragments may be filled.
      if (ConditionEvaluator.evaluate(BooleanCondition.Element(PossibleTypes(arrayOf("UnlockFailure").toNameSet())),
              context.adapterContext.variables(), one, context.adapterContext)) {
        reader.rewind()
        // The failure fragment goes into two, which becomes onUnlockFailure in the result.
        two = OnUnlockFailure.fromJson(reader, context)
      }

      // Any fragment whose type test did not pass stays null in the result.
      return UnlockWithBraintreeTokenOperation.UnlockWithBraintreeToken(

          __typename = one,
          onUnlockSuccess = onUnlockSuccess,
          onUnlockFailure = two
      )
    }
  }

  object Me  : FieldAdapter<UnlockWithBraintreeTokenOperation.Me> {
    val responseNames = listOf("unlockWithBraintreeToken")

    override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: UnlockWithBraintreeTokenOperation.Me) {
      writer.name("unlockWithBraintreeToken")
      // Unlike "me", this field is not wrapped in nullable, so it is treated as required both when
      // writing and when reading.
      BuiltInAdapters.obj(UnlockWithBraintreeToken, true)
          .toJson(writer, context, value.unlockWithBraintreeToken)
    }

    override fun fromJson(reader: ResponseReader, context: ScalarAdapters): UnlockWithBraintreeTokenOperation.Me {
      var unlockWithBraintreeToken: UnlockWithBraintreeTokenOperation.UnlockWithBraintreeToken? = null

      loop@while(true) {
        when(reader.selectName(responseNames)) {
          0 -> unlockWithBraintreeToken = BuiltInAdapters.obj(UnlockWithBraintreeToken, true).fromJson(reader, context)
          else -> break@loop
        }
      }

      // unlockWithBraintreeToken!! throws a NullPointerException when the object had no
      // "unlockWithBraintreeToken" field.
      return UnlockWithBraintreeTokenOperation.Me(
          unlockWithBraintreeToken = unlockWithBraintreeToken!!
      )
    }
  }
}
