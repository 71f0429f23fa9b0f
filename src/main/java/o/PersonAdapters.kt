/*
 * Writes and reads a person bundle whose parts depend on __typename. Reading finds __typename
 * first, then checks it against NaturalPerson and LegalPerson through CertificateMatcher and the
 * context registry. Each matching adapter reads the same object, and parts that do not match stay
 * null.
 */
package o

object PersonAdapters {
  object PersonBundleAdapter: ResponseAdapter<PersonBundle> {
    val names: List<String> = listOf(
      "__typename"
    )

    override fun write(writer: TokenWriter, context: AdapterContext, `value`: PersonBundle) {
      writeValue(writer, context, value)
    }

    fun writeValue(
      writer: TokenWriter,
      context: AdapterContext,
      `value`: PersonBundle
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, context, value.typename)
      // If both parts are set, their fields are written one after the other into the same object
      // after __typename.
      if (value.natural != null) {
        with(NaturalPersonAdapter) { writeValue(writer, context, value.natural) }
      }
      if (value.legal != null) {
        with(LegalPersonAdapter) { writeValue(writer, context, value.legal) }
      }
    }

    override fun read(reader: TokenReader, context: AdapterContext): PersonBundle = readValue(reader, context)

    fun readValue(reader: TokenReader, context: AdapterContext): PersonBundle {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> `__typename` = Adapters.StringAdapter.read(reader, context)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException carrying this message.
      val `__typename0` = checkNotNull(__typename) {
        "__typename was not found"
      }
      val natural = if(CertificateMatcher.matches(BoolExpr.Contains(PossibleTypes(setOf("NaturalPerson"))),
          context.registry.get(),`__typename0`, context.registry)) {
        // Both types can match, so the reader is rewound before each adapter and each one sees the
        // whole object from its start.
        reader.rewind()
        with(NaturalPersonAdapter) { readValue(reader, context) }
      } else null
      val legal = if(CertificateMatcher.matches(BoolExpr.Contains(PossibleTypes(setOf("LegalPerson"))),
          context.registry.get(),`__typename0`, context.registry)) {
        reader.rewind()
        with(LegalPersonAdapter) { readValue(reader, context) }
      } else null
      return PersonBundle(
        typename = `__typename0`,
        natural = natural,
        legal = legal
      )
    }
  }
}
