/*
 * Decodes and encodes a response with two branches, primarySaveMe and purchasableSavesMe, each an
 * object holding a "saves" list. PairAdapter hands each branch to PrimaryAdapter or
 * SecondaryAdapter, which read the list element by element through ResultAdapter or ReadyAdapter.
 * Those element adapters read "__typename", rewind, and read the same element again with a second
 * adapter: PackageVisibility.Visibility for Primary entries and ConfirmCredentials.Relationship
 * for Secondary ones. Writes emit the same keys in the order the NAMES lists give.
 */
package o

object OverrideRuleFields {
  object PairAdapter : Adapter<WebMessageCallbacks.Pair> {
    @JvmField
    val NAMES: List<String> = listOf("primarySaveMe", "purchasableSavesMe")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        WebMessageCallbacks.Pair {
      var primary: WebMessageCallbacks.Primary? = null
      var secondary: WebMessageCallbacks.Secondary? = null
      while(true) {
        // Keys can arrive in any order. For example, purchasableSavesMe arriving first gives 1 and
        // fills secondary before primary. A missing branch leaves its var null, and the Pair is
        // still built.
        when(reader.selectName(NAMES)) {
          0 -> primary = Adapters.nonNull(Adapters.nullable(PrimaryAdapter)).read(reader,
              context)
          1 -> secondary = Adapters.nonNull(Adapters.nullable(SecondaryAdapter)).read(reader,
              context)
          else -> break
        }
      }
      return WebMessageCallbacks.Pair(primary, secondary)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: WebMessageCallbacks.Pair,
    ) {
      writer.name("primarySaveMe")

      Adapters.nonNull(Adapters.nullable(PrimaryAdapter)).write(writer, context,
          value.primary)
      writer.name("purchasableSavesMe")

      Adapters.nonNull(Adapters.nullable(SecondaryAdapter)).write(writer, context,
          value.secondary)
    }
  }

  object PrimaryAdapter : Adapter<WebMessageCallbacks.Primary> {
    @JvmField
    val NAMES: List<String> = listOf("saves")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        WebMessageCallbacks.Primary {
      var saves: List<WebMessageCallbacks.Result>? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> saves =
              Adapters.list(Adapters.nonNull(Adapters.nullable(ResultAdapter,
              true))).read(reader, context)
          else -> break
        }
      }
      // Unlike in PairAdapter, the list is required here: with no "saves" key, saves!! throws
      // NullPointerException.
      return WebMessageCallbacks.Primary(saves!!)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: WebMessageCallbacks.Primary,
    ) {
      writer.name("saves")

      Adapters.list(Adapters.nonNull(Adapters.nullable(ResultAdapter,
          true))).write(writer, context, value.results)
    }
  }

  object SecondaryAdapter : Adapter<WebMessageCallbacks.Secondary> {
    @JvmField
    val NAMES: List<String> = listOf("saves")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        WebMessageCallbacks.Secondary {
      // Same shape as PrimaryAdapter, but elements are decoded with ReadyAdapter into
      // WebMessageCallbacks.Ready.
      var saves: List<WebMessageCallbacks.Ready>? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> saves =
              Adapters.list(Adapters.nonNull(Adapters.nullable(ReadyAdapter,
              true))).read(reader, context)
          else -> break
        }
      }
      return WebMessageCallbacks.Secondary(saves!!)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: WebMessageCallbacks.Secondary,
    ) {
      writer.name("saves")

      Adapters.list(Adapters.nonNull(Adapters.nullable(ReadyAdapter,
          true))).write(writer, context, value.results)
    }
  }

  object ResultAdapter : Adapter<WebMessageCallbacks.Result> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        WebMessageCallbacks.Result {
      var typename: String? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = Adapters.STRING.read(reader, context)
          else -> break
        }
      }
      // typename has been read, so rewinding lets Visibility read the element again from its first
      // field.
      reader.rewind()
      val account = PackageVisibility.Visibility.read(reader, context)
      // A list element without __typename makes typename!! throw, which fails the whole list read.
      return WebMessageCallbacks.Result(typename!!,account)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: WebMessageCallbacks.Result,
    ) {
      writer.name("__typename")
      Adapters.STRING.write(writer, context, value.__typename)
      PackageVisibility.Visibility.write(writer, context, value.account)
    }
  }

  object ReadyAdapter : Adapter<WebMessageCallbacks.Ready> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader3, context: AdapterContext):
        WebMessageCallbacks.Ready {
      var typename: String? = null
      while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = Adapters.STRING.read(reader, context)
          else -> break
        }
      }
      reader.rewind()
      // Same rewind-then-reread step as ResultAdapter, but here the element's fields become a
      // ConfirmCredentials.Relationship token.
      val token = ConfirmCredentials.Relationship.read(reader, context)
      return WebMessageCallbacks.Ready(typename!!,token)
    }

    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: WebMessageCallbacks.Ready,
    ) {
      writer.name("__typename")
      Adapters.STRING.write(writer, context, value.__typename)
      // Relationship writes into the same element object directly after __typename.
      ConfirmCredentials.Relationship.write(writer, context, value.token)
    }
  }
}
