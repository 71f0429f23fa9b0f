/*
 * Converts the substitution-reasons response between JSON and SubstitutionReasons objects, in both
 * directions. SubstitutionReasonsAdapter reads or writes the "substitutionReasons" list and hands
 * each element to TypenameAdapter. TypenameAdapter reads "__typename" first. Then, for each type
 * condition the matcher accepts, it rewinds the reader so GuideTypesAdapter or ReasonAdapter can
 * read that type's fields from the same object. When writing, those two helpers add their fields
 * next to "__typename" only when the matching value is non-null.
 */
package o

internal object SubstitutionReasonsResponseAdapter {
  object GuideTypesAdapter : Adapter<SubstitutionReasons.GuideTypes> {
    val names = listOf("guideTypes")

    override fun write(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons.GuideTypes) {
      writeGuideTypes(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): SubstitutionReasons.GuideTypes {
      return readGuideTypes(reader, context)
    }

    /**
     * Loops while the next name is "guideTypes". If the key appears more than once, the last list
     * read wins. If it never appears, the !! below throws NullPointerException.
     */
    fun readGuideTypes(reader: JsonReader3, context: AdapterContext): SubstitutionReasons.GuideTypes {
      var guideTypes: List<String>? = null
      while (reader.selectName(names) == 0) {
        guideTypes = Adapters.list(StringAdapter).readList(reader, context)
      }

      return SubstitutionReasons.GuideTypes(
          guideTypes = guideTypes!!,
      )
    }

    /**
     * Writes only the name and the list, with no object begin or end, so it adds "guideTypes" to
     * whatever object the caller already has open. TypenameAdapter.write uses it this way to put
     * the field beside "__typename".
     */
    fun writeGuideTypes(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons.GuideTypes) {
      writer.name("guideTypes")
      Adapters.list(StringAdapter).writeList(writer, context, value.guideTypes)
    }
  }

  object ReasonAdapter : Adapter<SubstitutionReasons.ReasonData> {
    val names = listOf("reason")

    override fun write(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons.ReasonData) {
      writeReason(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): SubstitutionReasons.ReasonData {
      return readReason(reader, context)
    }

    /**
     * Follows the same pattern as readGuideTypes: the "reason" value goes to
     * ReasonItemAdapter.readItem, and a missing key ends in NullPointerException from !!.
     */
    fun readReason(reader: JsonReader3, context: AdapterContext): SubstitutionReasons.ReasonData {
      var reason: ReasonItem? = null
      while (reader.selectName(names) == 0) {
        reason = ReasonItemAdapter.readItem(reader, context)
      }

      return SubstitutionReasons.ReasonData(
          reason = reason!!,
      )
    }

    fun writeReason(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons.ReasonData) {
      writer.name("reason")
      ReasonItemAdapter.writeItem(writer, context, value.reason)
    }
  }

  object SubstitutionReasonsAdapter : Adapter<SubstitutionReasons> {
    val names = listOf("substitutionReasons")

    override fun write(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons) {
      writeSubstitutionReasons(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): SubstitutionReasons {
      return readSubstitutionReasons(reader, context)
    }

    fun readSubstitutionReasons(reader: JsonReader3, context: AdapterContext): SubstitutionReasons {
      var substitutionReasons: List<SubstitutionReasons.TypenameData>? = null
      while (reader.selectName(names) == 0) {
        // Each element is read through a buffered object adapter
        substitutionReasons = Adapters.list(Adapters.obj(TypenameAdapter, true)).readList(reader, context)
      }

      return SubstitutionReasons(
          substitutionReasons = substitutionReasons!!,
      )
    }

    fun writeSubstitutionReasons(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons) {
      writer.name("substitutionReasons")
      // Uses the same element adapter as the read path, so each element is written through
      // TypenameAdapter.write.
      Adapters.list(Adapters.obj(TypenameAdapter, true)).writeList(writer, context, value.substitutionReasons)
    }
  }

  object TypenameAdapter : Adapter<SubstitutionReasons.TypenameData> {
    val names = listOf("__typename")

    override fun write(writer: JsonWriter, context: AdapterContext, value: SubstitutionReasons.TypenameData) {
      writer.name("__typename")
      Adapters.stringAdapter.write(writer, context, value.typename)
      if (value.changeGuideType != null) {
        GuideTypesAdapter.writeGuideTypes(writer, context, value.changeGuideType)
      }
      if (value.simpleSubstitutionReason != null) {
        ReasonAdapter.writeReason(writer, context, value.simpleSubstitutionReason)
      }
    }

    override fun read(reader: JsonReader3, context: AdapterContext): SubstitutionReasons.TypenameData {
      // The typename has to be known before either type check runs. If none is read here, the
      // check below throws IllegalStateException with its message.
      var typename: String? = null
      while (reader.selectName(names) == 0) {
        typename = Adapters.stringAdapter.read(reader, context)
      }

      check(typename != null) {
        "__typename was not found"
      }
      var changeGuideType: SubstitutionReasons.GuideTypes? = null
      // The two type checks are independent. For example, an element accepted only for
      // "ChangeGuideType" gets changeGuideType and keeps simpleSubstitutionReason null, while an
      // element accepted by both gets both fields.
      if (matches(Matcher2.BoolMatcher(ArrayValue(arrayOf("ChangeGuideType").toSet())),
              context.typeProvider.typename(), typename, context.typeProvider)) {
        // Read the same object again for the matching type's fields
        reader.rewind()
        changeGuideType = GuideTypesAdapter.readGuideTypes(reader, context)
      }

      var simpleSubstitutionReason: SubstitutionReasons.ReasonData? = null
      if (matches(Matcher2.BoolMatcher(ArrayValue(arrayOf("SimpleSubstitutionReason").toSet())),
              context.typeProvider.typename(), typename, context.typeProvider)) {
        reader.rewind()
        simpleSubstitutionReason = ReasonAdapter.readReason(reader, context)
      }

      // The typename was already checked to be non-null, so this !! cannot throw.
      return SubstitutionReasons.TypenameData(
          typename = typename!!,
          changeGuideType = changeGuideType,
          simpleSubstitutionReason = simpleSubstitutionReason,
      )
    }
  }
}
