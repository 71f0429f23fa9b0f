/*
 * Converts a HomeProductType between JSON and Kotlin objects. On reading, HomeProductTypeAdapter
 * reads __typename first. For each type condition that typename satisfies, it rewinds the reader
 * and hands the same JSON object to a nested fragment adapter, which reads only the name field. On
 * writing, it emits __typename and then lets each non-null fragment append its name field to that
 * same object. Reading therefore relies on a reader that can rewind.
 */
package app

object HomeProductTypeResponseAdapter {
  object OnHomeProductTypeHomeAndFamilyAdapter : ResponseAdapter<HomeProductType.OnHomeProductTypeHomeAndFamily> {
    @JvmField
    var responseNames: List<String> = listOf("name")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProductType.OnHomeProductTypeHomeAndFamily,
    ) {
      // Writes only a field name and value, not the object's start or end, so the caller must
      // already have opened the enclosing object.
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): HomeProductType.OnHomeProductTypeHomeAndFamily {
      var name: String? = null
      // Any selectName result other than 0, such as an unlisted field or the end of the object,
      // stops the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws if no name field was read before the loop stopped.
      return HomeProductType.OnHomeProductTypeHomeAndFamily(name!!)
    }
  }

  object OnHomeProductTypeFamilyAdapter : ResponseAdapter<HomeProductType.OnHomeProductTypeFamily> {
    @JvmField
    var responseNames: List<String> = listOf("name")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProductType.OnHomeProductTypeFamily,
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): HomeProductType.OnHomeProductTypeFamily {
      var name: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other fragment, a missing name field throws here.
      return HomeProductType.OnHomeProductTypeFamily(name!!)
    }
  }

  object HomeProductTypeAdapter : ResponseAdapter<HomeProductType> {
    @JvmField
    var responseNames: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProductType,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object as __typename, and a null fragment writes
      // nothing.
      value.onHomeProductTypeHomeAndFamily?.let {
        OnHomeProductTypeHomeAndFamilyAdapter.toJson(writer, customScalarAdapters, it)
      }
      value.onHomeProductTypeFamily?.let {
        OnHomeProductTypeFamilyAdapter.toJson(writer, customScalarAdapters, it)
      }
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): HomeProductType {
      var __typename: String? = null
      var onHomeProductTypeHomeAndFamily: HomeProductType.OnHomeProductTypeHomeAndFamily? = null
      var onHomeProductTypeFamily: HomeProductType.OnHomeProductTypeFamily? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no fragment condition can be evaluated, so reading fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each fragment is read only when the typename is one of its possible types.
      if (BooleanExpressions.evaluate(
          BooleanExpression.Element(PossibleTypes(arrayOf("HomeProductTypeHomeAndFamily").toSet())),
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext
        )
      ) {
        // The typename loop has already consumed fields, so the reader goes back to the object's
        // start before the fragment looks for name.
        reader.rewind()
        onHomeProductTypeHomeAndFamily = OnHomeProductTypeHomeAndFamilyAdapter.fromJson(reader, customScalarAdapters)
      }
      // Example: __typename "HomeProductTypeFamily" fails the first check and passes this one, so
      // onHomeProductTypeHomeAndFamily stays null and only onHomeProductTypeFamily is set.
      if (BooleanExpressions.evaluate(
          BooleanExpression.Element(PossibleTypes(arrayOf("HomeProductTypeFamily").toSet())),
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext
        )
      ) {
        reader.rewind()
        onHomeProductTypeFamily = OnHomeProductTypeFamilyAdapter.fromJson(reader, customScalarAdapters)
      }
      return HomeProductType(
        __typename,
        onHomeProductTypeHomeAndFamily,
        onHomeProductTypeFamily
      )
    }
  }
}
