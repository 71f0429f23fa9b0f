/*
 * Decodes and encodes a nested response object shaped me → save → typed entity, one adapter per
 * level. MeAdapter reads "me" and passes its value to SaveAdapter, which reads "save" and passes
 * it on to TypenameAdapter. TypenameAdapter reads "__typename", rewinds, and reads the same object
 * again through PackageVisibility.Visibility. Writing follows the same chain and key order.
 */
package o

object DefaultStatusFields {
  object MeAdapter : Adapter<SaveOperation.Data> {
    @JvmField
    val NAMES: List<String> = listOf("me")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        SaveOperation.Data {
      var save: SaveOperation.Me? = null
      while(true) {
        // selectName gives the index of a key found in NAMES, and any other result ends the loop,
        // so a missing "me" leaves save null.
        when(reader.selectName(NAMES)) {
          0 -> save =
              Adapters.nonNull(Adapters.nullable(SaveAdapter)).read(reader, context)
          else -> break
        }
      }
      return SaveOperation.Data(save)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveOperation.Data,
    ) {
      writer.name("me")

      Adapters.nonNull(Adapters.nullable(SaveAdapter)).write(writer, context,
          value.save)
    }
  }

  object SaveAdapter : Adapter<SaveOperation.Me> {
    @JvmField
    val NAMES: List<String> = listOf("save")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        SaveOperation.Me {
      var resized: SaveOperation.Save? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> resized = Adapters.nonNull(Adapters.nullable(TypenameAdapter,
              true)).read(reader, context)
          else -> break
        }
      }
      return SaveOperation.Me(resized)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveOperation.Me,
    ) {
      writer.name("save")

      Adapters.nonNull(Adapters.nullable(TypenameAdapter, true)).write(writer, context,
          value.resized)
    }
  }

  object TypenameAdapter : Adapter<SaveOperation.Save> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        SaveOperation.Save {
      var typename: String? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = Adapters.STRING.read(reader, context)
          else -> break
        }
      }
      // The loop has already consumed __typename, so rewinding lets PackageVisibility.Visibility
      // read this object's fields from its start.
      reader.rewind()
      val account = PackageVisibility.Visibility.read(reader, context)
      // __typename is required: if it never appeared, typename!! throws NullPointerException.
      return SaveOperation.Save(typename!!,account)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveOperation.Save,
    ) {
      writer.name("__typename")
      Adapters.STRING.write(writer, context, value.__typename)
      // Visibility writes its fields into the same object right after __typename rather than under
      // a key of its own.
      PackageVisibility.Visibility.write(writer, context, value.account)
    }
  }
}
