/*
 * Reads and writes an insurance suspension response whose suspensionReason is polymorphic and is
 * resolved through __typename. SuspensionAdapter handles the top level. It decodes the integer
 * field and the two ZonedDateTime fields, taking the date adapter from the context for
 * ZonedDateTimeAdapter.type, and passes suspensionReason to SuspensionReasonAdapter. That adapter
 * first reads __typename. When a type condition matches, it rewinds the reader and reads the same
 * object again with MaxSuspensionDaysAdapter or ForcedReactivationDateAdapter, so a fragment
 * adapter consumes the reason object a second time. Serialization writes the fields back in the
 * order of each names list.
 */
package graphql

import java.time.ZonedDateTime

object SuspensionResponseAdapter {
  /**
   * Serves as the fragment reader for the Covid19 reason, and reads from the rewound reason object
   * rather than from a nested one.
   */
  object ForcedReactivationDateAdapter : Adapter<Suspension.ForcedReactivationDate> {
    @JvmField val names: List<String> = listOf(
      "forcedReactivationDate"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Suspension.ForcedReactivationDate {
      var forcedReactivationDate: ZonedDateTime? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          // The date adapter is fetched from the context on each use; the cast to the non-null
          // ZonedDateTime throws if the decoded value is null or of another type.
          0 -> forcedReactivationDate = context.adapter(ZonedDateTimeAdapter.type).fromJson(reader, context) as ZonedDateTime
          else -> break@loop
        }
      }

      return Suspension.ForcedReactivationDate(
        forcedReactivationDate = forcedReactivationDate!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: Suspension.ForcedReactivationDate) {
      writer.name("forcedReactivationDate")
      context.adapter(ZonedDateTimeAdapter.type).toJson(writer,
          context, value.forcedReactivationDate)
    }
  }

  /**
   * Fragment reader for the standard reason, also run against the rewound reason object.
   */
  object MaxSuspensionDaysAdapter : Adapter<Suspension.MaxSuspensionDays> {
    @JvmField val names: List<String> = listOf(
      "maxSuspensionDays"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Suspension.MaxSuspensionDays {
      var maxSuspensionDays: Int? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> maxSuspensionDays = intAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      return Suspension.MaxSuspensionDays(
        maxSuspensionDays = maxSuspensionDays!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: Suspension.MaxSuspensionDays) {
      writer.name("maxSuspensionDays")
      intAdapter.toJson(writer, context, value.maxSuspensionDays)
    }
  }

  object SuspensionAdapter : Adapter<Suspension> {
    /**
     * Positions 0 to 3 select the when branches below, and both date fields share the adapter
     * supplied by the context.
     */
    @JvmField val names: List<String> = listOf(
      "minDaysRequiredToChangeExpirationDate",
      "suspensionDate",
      "reactivationDateLimit",
      "suspensionReason"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Suspension {
      var minDaysRequiredToChangeExpirationDate: Int? = null
      var suspensionDate: ZonedDateTime? = null
      var reactivationDateLimit: ZonedDateTime? = null
      var suspensionReason: Suspension.SuspensionReason? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> minDaysRequiredToChangeExpirationDate = intAdapter.fromJson(reader, context)
          1 -> suspensionDate = context.adapter(ZonedDateTimeAdapter.type).fromJson(reader, context) as ZonedDateTime
          2 -> reactivationDateLimit = context.adapter(ZonedDateTimeAdapter.type).fromJson(reader, context) as ZonedDateTime
          // The reason object is decoded through SuspensionReasonAdapter, which itself reads the
          // object twice when a fragment matches.
          3 -> suspensionReason = nullable(SuspensionReasonAdapter,
              true).fromJson(reader, context)
          else -> break@loop
        }
      }

      // Every field, suspensionReason included, must end up non-null, or the matching !! throws
      // and no Suspension is built.
      return Suspension(
        minDaysRequiredToChangeExpirationDate = minDaysRequiredToChangeExpirationDate!!,
        suspensionDate = suspensionDate!!,
        reactivationDateLimit = reactivationDateLimit!!,
        suspensionReason = suspensionReason!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: Suspension) {
      writer.name("minDaysRequiredToChangeExpirationDate")
      intAdapter.toJson(writer, context,
          value.minDaysRequiredToChangeExpirationDate)
      writer.name("suspensionDate")
      context.adapter(ZonedDateTimeAdapter.type).toJson(writer,
          context, value.suspensionDate)
      writer.name("reactivationDateLimit")
      context.adapter(ZonedDateTimeAdapter.type).toJson(writer,
          context, value.reactivationDateLimit)
      writer.name("suspensionReason")
      // The nullable wrapper matches the one used when reading, so both directions go through
      // SuspensionReasonAdapter.
      nullable(SuspensionReasonAdapter,
          true).toJson(writer, context, value.suspensionReason)
    }
  }

  object SuspensionReasonAdapter : Adapter<Suspension.SuspensionReason> {
    @JvmField val names: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Suspension.SuspensionReason {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = stringAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      // __typename is required because both fragment checks depend on it, so its absence throws
      // instead of returning a reason with no fragments.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Type-specific fields are read only when __typename matches the type condition
      var standard: Suspension.MaxSuspensionDays? = null
      // The condition holds when __typename is in the one-element set, that is, equals
      // InsuranceSuspensionReasonStandard; the request variables and the adapter context are
      // passed into the evaluation.
      if (evaluate(BooleanExpression.Element(PossibleTypes(arrayOf("InsuranceSuspensionReasonStandard").toSet())),
          context.adapterContext.variables(), __typename, context.adapterContext)) {
        // The first pass consumed the object up to where selectName stopped; rewinding lets
        // MaxSuspensionDaysAdapter scan the same fields again from the start to find
        // maxSuspensionDays.
        reader.rewind()
        standard = MaxSuspensionDaysAdapter.fromJson(reader, context)
      }

      var covid19: Suspension.ForcedReactivationDate? = null
      // Checked separately from the standard branch: a __typename of
      // InsuranceSuspensionReasonCovid19 fills only covid19 and leaves standard null, and any
      // other type name leaves both null.
      if (evaluate(BooleanExpression.Element(PossibleTypes(arrayOf("InsuranceSuspensionReasonCovid19").toSet())),
          context.adapterContext.variables(), __typename, context.adapterContext)) {
        reader.rewind()
        covid19 = ForcedReactivationDateAdapter.fromJson(reader, context)
      }

      return Suspension.SuspensionReason(
        __typename = __typename,
        standard = standard,
        covid19 = covid19
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: Suspension.SuspensionReason) {
      writer.name("__typename")
      stringAdapter.toJson(writer, context, value.__typename)
      // Fragment fields are written inline after __typename, inside the same object and with no
      // field name of their own, mirroring how fromJson re-read them from that object.
      if (value.standard != null) MaxSuspensionDaysAdapter.toJson(writer, context, value.standard)
      if (value.covid19 != null) ForcedReactivationDateAdapter.toJson(writer, context,
          value.covid19)
    }
  }
}
