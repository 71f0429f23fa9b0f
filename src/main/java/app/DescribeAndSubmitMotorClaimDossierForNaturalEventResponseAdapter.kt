/*
 * Converts the natural-event describe-and-submit mutation response between JSON and Kotlin
 * classes. Data reads its one top-level field through a buffered object adapter into the union
 * adapter. That adapter reads __typename, then, for each type condition that evaluates true,
 * rewinds and rereads the same object with OnMotorClaim.readName or
 * OnMotorClaimNaturalEventClaimNotOpened.readReason. The claim branch yields a name string, and
 * the not-opened branch yields a ClaimNotOpenedReason decoded by ClaimNotOpenedReasonAdapter.
 * toJson writes __typename followed by the keys of each non-null branch.
 */
package app

object DescribeAndSubmitMotorClaimDossierForNaturalEventResponseAdapter {
  /**
   * Branch adapter for the MotorClaim type condition: a required "name" string, read and written
   * without its own object braces.
   */
  object OnMotorClaim : ResponseAdapter<DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim> {
    @JvmField
    val responseNames: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim =
        readName(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim
    ) {
      writeName(writer, customScalarAdapters, value)
    }

    fun readName(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim {
      var name: String? = null
      // Stops at the first selectName result other than 0; a repeated "name" key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws when the object had no "name" key, so the field is mandatory.
      return DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim(
        name = name!!
      )
    }

    fun writeName(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim
    ) {
      writer.name("name")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Branch adapter for MotorClaimNaturalEventClaimNotOpened, whose single field "reason" is a
   * ClaimNotOpenedReason rather than a string.
   */
  object OnMotorClaimNaturalEventClaimNotOpened :
      ResponseAdapter<DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened> {
    @JvmField
    val responseNames: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened =
        readReason(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened
    ) {
      writeReason(writer, customScalarAdapters, value)
    }

    fun readReason(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened {
      var reason: ClaimNotOpenedReason? = null
      // Same stopping rule as readName, written as a while condition: keys are consumed only while
      // selectName returns 0.
      while (reader.selectName(responseNames) == 0) {
        // Decoding of the reason value is left to ClaimNotOpenedReasonAdapter.read; writeReason
        // makes the matching write call.
        reason = ClaimNotOpenedReasonAdapter.read(reader, customScalarAdapters)
      }
      // A missing "reason" key leaves the variable null, and !! throws.
      return DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened(
        reason = reason!!
      )
    }

    fun writeReason(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened
    ) {
      writer.name("reason")
      ClaimNotOpenedReasonAdapter.write(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Union adapter for the mutation result: __typename is mandatory, and each of the two branch
   * slots stays null unless its type condition evaluates true for that __typename.
   */
  object DescribeAndSubmitMotorClaimDossierForNaturalEvent :
      ResponseAdapter<DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.DescribeAndSubmitMotorClaimDossierForNaturalEvent> {
    @JvmField
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.DescribeAndSubmitMotorClaimDossierForNaturalEvent {
      var __typename: String? = null
      var onMotorClaim: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaim? = null
      var onMotorClaimNaturalEventClaimNotOpened:
          DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.OnMotorClaimNaturalEventClaimNotOpened? = null
      // First pass: only __typename is read here; the branch fields are picked up after rewind.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither condition can be evaluated, so check throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Check  type condition
      if (
        TypeConditions.evaluate(
          TypeCondition.Element(ArrayValue(setOf("MotorClaim"))), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
      ) {
        // the fragment is read again from the start of the object
        reader.rewind()
        // For example, a __typename of "MotorClaim" that this condition matches fills onMotorClaim
        // from the object's "name" key, while the other slot stays null unless its own condition
        // also passes.
        onMotorClaim = OnMotorClaim.readName(reader, customScalarAdapters)
      }
      // Check  type condition
      if (
        TypeConditions.evaluate(
          TypeCondition.Element(ArrayValue(setOf("MotorClaimNaturalEventClaimNotOpened"))), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
      ) {
        // Each passing condition needs its own rewind, because the previous read left the reader
        // partway through the object.
        reader.rewind()
        onMotorClaimNaturalEventClaimNotOpened =
            OnMotorClaimNaturalEventClaimNotOpened.readReason(reader, customScalarAdapters)
      }
      return DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.DescribeAndSubmitMotorClaimDossierForNaturalEvent(
        __typename = __typename,
        onMotorClaim = onMotorClaim,
        onMotorClaimNaturalEventClaimNotOpened = onMotorClaimNaturalEventClaimNotOpened
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.DescribeAndSubmitMotorClaimDossierForNaturalEvent
    ) {
      // Output is flat: __typename, then "name" and/or "reason" from the non-null branches in the
      // same object, which is the layout fromJson expects.
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onMotorClaim != null) {
        OnMotorClaim.writeName(writer, customScalarAdapters, value.onMotorClaim)
      }
      if (value.onMotorClaimNaturalEventClaimNotOpened != null) {
        OnMotorClaimNaturalEventClaimNotOpened.writeReason(writer, customScalarAdapters,
            value.onMotorClaimNaturalEventClaimNotOpened)
      }
    }
  }

  /**
   * Top-level adapter for the data object with its single
   * describeAndSubmitMotorClaimDossierForNaturalEvent field.
   */
  object Data : ResponseAdapter<DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.Data> {
    @JvmField
    val responseNames: List<String> = listOf("describeAndSubmitMotorClaimDossierForNaturalEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.Data {
      var describeAndSubmitMotorClaimDossierForNaturalEvent:
          DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.DescribeAndSubmitMotorClaimDossierForNaturalEvent? = null
      // Any key other than describeAndSubmitMotorClaimDossierForNaturalEvent ends the loop.
      while (reader.selectName(responseNames) == 0) {
        // The union adapter is reached only through bufferedObjectAdapter, because its fromJson
        // rewinds the reader to reread the object.
        describeAndSubmitMotorClaimDossierForNaturalEvent =
            Adapters.bufferedObjectAdapter(DescribeAndSubmitMotorClaimDossierForNaturalEvent, true)
                .fromJson(reader, customScalarAdapters)
      }
      // !! makes the field required: if the loop never matched it, this throws.
      return DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.Data(
        describeAndSubmitMotorClaimDossierForNaturalEvent = describeAndSubmitMotorClaimDossierForNaturalEvent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation.Data
    ) {
      writer.name("describeAndSubmitMotorClaimDossierForNaturalEvent")
      // Writes with the same wrapper around the union adapter that fromJson uses.
      Adapters.bufferedObjectAdapter(DescribeAndSubmitMotorClaimDossierForNaturalEvent, true).toJson(writer,
          customScalarAdapters, value.describeAndSubmitMotorClaimDossierForNaturalEvent)
    }
  }
}
