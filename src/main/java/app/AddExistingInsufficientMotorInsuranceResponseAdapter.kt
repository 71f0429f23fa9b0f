/*
 * Converts the JSON of a response to and from typed values, with one codec object per level: Data
 * holds an optional me, Me holds a required requestInterruption, and RequestInterruption holds a
 * __typename plus up to two fragment values. Encoding writes each named field and hands nested
 * values to the codec for that level. Decoding loops over selectName until it returns an index
 * with no case, then builds the value. RequestInterruption reads its __typename first, then
 * rereads the same object through Data1 or Data2 for each type condition that holds, so fragment
 * fields sit beside __typename in one object.
 */
package app

internal object AddExistingInsufficientMotorInsuranceResponseAdapter {
  internal object Data : JsonCodec<AddExistingInsufficientMotorInsurance.Data> {
    /**
     * Order matters: selectName returns an index into this list, so case 0 in decode means "me".
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.Data,
    ) {
      // The key is written before any null handling, so "me" appears whether or not value.me is
      // null.
      writer.name("me")
      JsonCodecs.nullableOf(JsonCodecs.objectOf(Me)).encode(writer, customScalarAdapters, value.me)
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.Data {
      // Stays null if "me" is never selected; Data accepts that, so a missing key decodes as a
      // null me.
      var me: AddExistingInsufficientMotorInsurance.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key repeats, the later read replaces the earlier one.
          0 -> me = JsonCodecs.nullableOf(JsonCodecs.objectOf(Me)).decode(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddExistingInsufficientMotorInsurance.Data(me)
    }
  }

  internal object Me : JsonCodec<AddExistingInsufficientMotorInsurance.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("requestInterruption")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.Me,
    ) {
      writer.name("requestInterruption")
      JsonCodecs.bufferedObjectOf(RequestInterruption, true).encode(writer, customScalarAdapters, value.requestInterruption)
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.Me {
      var requestInterruption: AddExistingInsufficientMotorInsurance.RequestInterruption? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestInterruption = JsonCodecs.bufferedObjectOf(RequestInterruption, true).decode(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the loop ended before requestInterruption was
      // read, because this field is required.
      return AddExistingInsufficientMotorInsurance.Me(requestInterruption!!)
    }
  }

  internal object Data1 : JsonCodec<AddExistingInsufficientMotorInsurance.Data1>
      {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.Data1,
    ) {
      writer.name("error")
      // The error value goes through CertificateMatcherHolder rather than a JsonCodecs codec, and
      // decode reads it the same way.
      CertificateMatcherHolder.encodeCertificate(writer, customScalarAdapters, value.error)
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.Data1 {
      var error: Certs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = CertificateMatcherHolder.matchCertificate(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing error ends in NullPointerException from !!, as in Me.
      return AddExistingInsufficientMotorInsurance.Data1(error!!)
    }
  }

  internal object Data2 : JsonCodec<AddExistingInsufficientMotorInsurance.Data2> {
    /**
     * Cases 0 and 1 in decode map to success and requiredDocuments in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "requiredDocuments")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.Data2,
    ) {
      writer.name("success")
      JsonCodecs.booleanCodec.encode(writer, customScalarAdapters, value.success)
      writer.name("requiredDocuments")
      // Each list item is written as an object through RequiredDocument.
      JsonCodecs.listCodecOf(JsonCodecs.objectOf(RequiredDocument)).encodeList(writer,
          customScalarAdapters, value.requiredDocuments)
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.Data2 {
      var success: Boolean? = null
      var requiredDocuments: List<AddExistingInsufficientMotorInsurance.RequiredDocument>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = JsonCodecs.booleanCodec.decode(reader, customScalarAdapters)
          1 -> requiredDocuments = JsonCodecs.listCodecOf(JsonCodecs.objectOf(RequiredDocument)).decodeList(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; if either was never read, !! throws NullPointerException before
      // the value is built.
      return AddExistingInsufficientMotorInsurance.Data2(success!!, requiredDocuments!!)
    }
  }

  internal object RequestInterruption : JsonCodec<AddExistingInsufficientMotorInsurance.RequestInterruption> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.RequestInterruption,
    ) {
      // Fragment codecs append their fields to the object this name opens, so a non-null success
      // fragment gives __typename, success and requiredDocuments side by side.
      writer.name("__typename")
      JsonCodecs.stringCodec.encode(writer, customScalarAdapters, value.__typename)
      // Both fragments are written if both are non-null, and neither if both are null.
      if (`value`.onRequestInterruptionFailure != null) {
        Data1.encode(writer, customScalarAdapters, value.onRequestInterruptionFailure)
      }
      if (`value`.onRequestInterruptionSuccess != null) {
        Data2.encode(writer, customScalarAdapters, value.onRequestInterruptionSuccess)
      }
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.RequestInterruption {
      var __typename: String? = null
      var onRequestInterruptionFailure: AddExistingInsufficientMotorInsurance.Data1? = null
      var onRequestInterruptionSuccess: AddExistingInsufficientMotorInsurance.Data2? = null

      // Only __typename is looked for here; fragment fields are left to the rereads below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = JsonCodecs.stringCodec.decode(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when no __typename was read, since the type
      // conditions below test it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // each matching fragment rereads the same object from its start
      if (evaluateCondition(Condition.Leaf(TypeCondition(setOf("RequestInterruptionFailure"))), customScalarAdapters._executionContext.variables(),                __typename, customScalarAdapters._executionContext)) {
        // Data1.decode runs its own selectName loop, which needs the reader back at the object's
        // first field rather than after __typename.
        reader.rewind()
        onRequestInterruptionFailure = Data1.decode(reader, customScalarAdapters)
      }

      if (evaluateCondition(Condition.Leaf(TypeCondition(setOf("RequestInterruptionSuccess"))), customScalarAdapters._executionContext.variables(),                __typename, customScalarAdapters._executionContext)) {
        reader.rewind()
        onRequestInterruptionSuccess = Data2.decode(reader, customScalarAdapters)
      }

      // A fragment whose condition did not hold stays null.
      return AddExistingInsufficientMotorInsurance.RequestInterruption(
        __typename = __typename,
        onRequestInterruptionFailure = onRequestInterruptionFailure,
        onRequestInterruptionSuccess = onRequestInterruptionSuccess,
      )
    }
  }

  internal object RequiredDocument : JsonCodec<AddExistingInsufficientMotorInsurance.RequiredDocument> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun encode(
      writer: JsonOutput,
      customScalarAdapters: ScalarAdapterRegistry,
      `value`: AddExistingInsufficientMotorInsurance.RequiredDocument,
    ) {
      writer.name("description")
      JsonCodecs.stringCodec.encode(writer, customScalarAdapters, value.description)
    }

    public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
        AddExistingInsufficientMotorInsurance.RequiredDocument {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = JsonCodecs.stringCodec.decode(reader, customScalarAdapters)
          else -> break
        }
      }

      // The description is required; the !! throws NullPointerException if it was never read.
      return AddExistingInsufficientMotorInsurance.RequiredDocument(description!!)
    }
  }
}
