/*
 * Converts an option group response to and from typed objects. The holder adapter reads
 * "__typename", and only for "HomeQuoteGuaranteeListOptionGroup" does it rewind and parse the same
 * object as an OptionGroup with four required fields. The "options" list is read through buffered
 * item adapters. Each item adapter takes "__typename" and then rewinds to pass the whole item
 * object to IntentAdapters.IntentAdapter. On output, the group and intent fields are written flat
 * into the object that holds "__typename".
 */
package o

object OptionGroupAdapters {
  object OptionGroupHolderAdapter : Adapter<OptionGroupHolder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OptionGroupHolder {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename fails with an IllegalStateException, because the group check depends
      // on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // When the concrete type matches, rewind and read its fields from the same object.
      var group: OptionGroup? = null
      // Any other typename leaves group null. The rewind relies on the caller supplying a reader
      // that can go back to the start of this object.
      if (BooleanExpression.Element(BPossibleTypes(arrayOf("HomeQuoteGuaranteeListOptionGroup").toSet())).evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
      )) {
        reader.rewind()
        group = OptionGroupAdapter.fromJson(reader, customScalarAdapters) as OptionGroup
      }

      return OptionGroupHolder(
        __typename = __typename,
        group = group
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OptionGroupHolder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.group != null) {
        OptionGroupAdapter.toJson(writer, customScalarAdapters, value.group)
      }
    }
  }

  object OptionGroupAdapter : Adapter<OptionGroup> {
    /**
     * selectName returns indices in this order, so 0 to 3 in the when below map to type, label,
     * coverage and options.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "label", "coverage", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OptionGroup {
      var type: String? = null
      var label: String? = null
      var coverage: String? = null
      var options: List<OptionGroupItem>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverage = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element because ItemAdapter rewinds over it, and list()
          // reads the JSON array into a List.
          3 -> options = ItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All four keys are required: if any one is absent, its variable stays null and the matching
      // !! throws a NullPointerException.
      return OptionGroup(
        type = type!!,
        label = label!!,
        coverage = coverage!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OptionGroup,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("coverage")
      StringAdapter.toJson(writer, customScalarAdapters, value.coverage)
      writer.name("options")
      ItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object ItemAdapter : Adapter<OptionGroupItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OptionGroupItem {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind always happens, so the intent adapter sees every key of the item, including
      // those the loop above skipped.
      reader.rewind()
      val intent = IntentAdapters.IntentAdapter.fromJson(reader, customScalarAdapters)
      // Unlike in the holder adapter, a missing __typename here surfaces as a NullPointerException
      // from the !!.
      return OptionGroupItem(
        __typename = __typename!!,
        intent = intent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OptionGroupItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IntentAdapters.IntentAdapter.toJson(writer, customScalarAdapters, value.intent)
    }
  }
}
