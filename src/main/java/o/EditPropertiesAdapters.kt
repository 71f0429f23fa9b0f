/*
 * Reads and writes EditProperties, whose two nullable fields each hold a variant that pairs a
 * __typename with credentials data. EditPropertiesAdapter walks the field names and sends each
 * present field to OptionAAdapter or OptionBAdapter through a nullable wrapper. Each option
 * adapter first scans for __typename, then rewinds the reader so that CredentialsAdapter reads the
 * same object.
 */
package o

object EditPropertiesAdapters {

  object OptionAAdapter : ResponseAdapter<EditProperties.OptionA> {

    val names = listOf("__typename")

    override fun read(reader: TokenReader, ctx: AdapterContext): EditProperties.OptionA {
      var typeName: String? = null

      // The loop keeps reading while selectName reports __typename, which is index 0 in names, and
      // any other result ends the scan.
      while (true) {
        when (reader.selectName(names)) {
          0 -> typeName = Adapters.StringAdapter.read(reader, ctx)
          else -> break
        }
      }

      // The scan has already consumed fields of this object, so rewinding lets CredentialsAdapter
      // read them again from the start.
      reader.rewind()
      val credentials = CredentialsAdapter.read(reader, ctx)

      // typeName!! throws if the object had no __typename field.
      val root = EditProperties.OptionA(
          typeName = typeName!!,
          root = credentials
      )
      return root
    }

    override fun write(writer: JsonWriter, ctx: AdapterContext, value: EditProperties.OptionA) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, ctx, value.typeName)

      // The credentials fields go into the same object right after __typename, not under a name of
      // their own.
      CredentialsAdapter.write(writer, ctx, value.root)
    }
  }

  object OptionBAdapter : ResponseAdapter<EditProperties.OptionB> {

    val names = listOf("__typename")

    override fun read(reader: TokenReader, ctx: AdapterContext): EditProperties.OptionB {
      var typeName: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> typeName = Adapters.StringAdapter.read(reader, ctx)
          else -> break
        }
      }

      // This is the same two-pass read as OptionAAdapter: scan for __typename, rewind, then read
      // the credentials.
      reader.rewind()
      val credentials = CredentialsAdapter.read(reader, ctx)

      val root = EditProperties.OptionB(
          typeName = typeName!!,
          root = credentials
      )
      return root
    }

    override fun write(writer: JsonWriter, ctx: AdapterContext, value: EditProperties.OptionB) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, ctx, value.typeName)

      CredentialsAdapter.write(writer, ctx, value.root)
    }
  }

  object EditPropertiesAdapter : ResponseAdapter<EditProperties> {

    val names = listOf("adjustmentCoverage", "coverage")

    override fun read(reader: TokenReader, ctx: AdapterContext) = readEditProperties(reader, ctx)

    fun readEditProperties(reader: TokenReader, ctx: AdapterContext): EditProperties {

      var adjustmentCoverage: EditProperties.OptionA? = null
      var coverage: EditProperties.OptionB? = null

      // Fields may arrive in any order, and each index matches its position in names. A field that
      // never appears leaves its value null.
      fieldsLoop@ while (true) {
        when (reader.selectName(names)) {
          // The wrap and unwrap pair turns OptionAAdapter into an adapter that returns a nullable
          // OptionA, which matches the nullable field.
          0 -> adjustmentCoverage =
            Adapters.unwrap(Adapters.wrap(OptionAAdapter, true))
                .read(reader, ctx)
          1 -> coverage =
            Adapters.unwrap(Adapters.wrap(OptionBAdapter, true))
                .read(reader, ctx)
          else -> break@fieldsLoop
        }
      }

      val root = EditProperties(
          adjustmentCoverage = adjustmentCoverage,
          coverage = coverage
      )

      return root
    }

    fun writeEditProperties(
      writer: JsonWriter,
      ctx: AdapterContext,
      value: EditProperties
    ) {

      // Both names are written on every call, whether or not their values are null.
      writer.name("adjustmentCoverage")
      Adapters.unwrap(Adapters.wrap(OptionAAdapter, true))
          .write(writer, ctx, value.adjustmentCoverage)

      writer.name("coverage")
      Adapters.unwrap(Adapters.wrap(OptionBAdapter, true))
          .write(writer, ctx, value.coverage)
    }

    override fun write(writer: JsonWriter, ctx: AdapterContext, value: EditProperties) {
      writeEditProperties(writer, ctx, value)
    }
  }
}
