/*
 * Converts Product and its nested option, description and price objects to and from JSON, with one
 * FieldAdapter per type. Each fromJson loops on selectName and stores the value for a listed name
 * in a local. It stops at any index outside its NAMES, then builds the object, using !! so that an
 * absent required field throws NullPointerException. Each toJson calls writer.name for every field
 * in NAMES order, even when the value is null, and passes optional values through nullable
 * wrappers. ProductAdapter reaches the nested adapters through objectAdapter and list, and the
 * BigDecimal and LocalDate adapters are fetched from the context by type.
 */
package app

import java.math.BigDecimal
import java.time.LocalDate

object ProductResponseAdapters {
  object TypeSlugAdapter : FieldAdapter<Product.Option> {
    /**
     * The when branches index this list: 0 is type and 1 is slug.
     */
    val NAMES: List<String> = listOf("type", "slug")

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product.Option {
      var type: String? = null
      var slug: String? = null

      while (true) {
        // A name that appears twice keeps its last value, since each branch simply reassigns the
        // local.
        when (reader.selectName(NAMES)) {
          0 -> type = BuiltInAdapters.STRING.fromJson(reader, context)
          1 -> slug = BuiltInAdapters.STRING.fromJson(reader, context)
          else -> break
        }
      }

      // Both fields are required; if the JSON lacked either one, the !! throws before an Option is
      // built.
      return Product.Option(type!!, slug!!)
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product.Option) {
      writer.name("type")
      BuiltInAdapters.STRING.toJson(writer, context, value.type)
      writer.name("slug")
      BuiltInAdapters.STRING.toJson(writer, context, value.slug)
    }
  }

  object ShortLongDetailBundleAdapter : FieldAdapter<Product.Descriptions> {
    val NAMES: List<String> = listOf("short", "long", "detail", "bundle")

    /**
     * All four fields are optional, so an object with none of these names yields Descriptions
     * holding four nulls.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product.Descriptions {
      var short: String? = null
      var long: String? = null
      var detail: String? = null
      var bundle: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> short = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, context)
          1 -> long = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, context)
          2 -> detail = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, context)
          3 -> bundle = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, context)
          else -> break
        }
      }

      return Product.Descriptions(
        short,
        long,
        detail,
        bundle
      )
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product.Descriptions) {
      writer.name("short")
      BuiltInAdapters.NULLABLE_STRING.toJson(writer, context, value.short)
      writer.name("long")
      BuiltInAdapters.NULLABLE_STRING.toJson(writer, context, value.long)
      writer.name("detail")
      BuiltInAdapters.NULLABLE_STRING.toJson(writer, context, value.detail)
      writer.name("bundle")
      BuiltInAdapters.NULLABLE_STRING.toJson(writer, context, value.bundle)
    }
  }

  object PresentationCallbackAdapter : FieldAdapter<Product.CoverageAmounts> {
    val NAMES: List<String> = listOf("presentation")

    /**
     * Same shape as PresentationLayoutAdapter; only the type that gets built differs.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product.CoverageAmounts {
      var presentation: BigDecimal? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          // The BigDecimal adapter is looked up from the context on every read, keyed by
          // CurrencyAmountAdapter.type.
          0 -> presentation = context.adapter<BigDecimal>(CurrencyAmountAdapter.type).fromJson(reader, context)
          else -> break
        }
      }

      // presentation is required, so an object without it throws NullPointerException here.
      return Product.CoverageAmounts(presentation!!)
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product.CoverageAmounts) {
      writer.name("presentation")
      context.adapter<BigDecimal>(CurrencyAmountAdapter.type).toJson(writer, context, value.presentation)
    }
  }

  object PresentationLayoutAdapter : FieldAdapter<Product.AdjustmentCoverageAmounts> {
    val NAMES: List<String> = listOf("presentation")

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product.AdjustmentCoverageAmounts {
      var presentation: BigDecimal? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> presentation = context.adapter<BigDecimal>(CurrencyAmountAdapter.type).fromJson(reader, context)
          else -> break
        }
      }

      return Product.AdjustmentCoverageAmounts(presentation!!)
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product.AdjustmentCoverageAmounts) {
      writer.name("presentation")
      context.adapter<BigDecimal>(CurrencyAmountAdapter.type).toJson(writer, context, value.presentation)
    }
  }

  object CoverageAdapter : FieldAdapter<Product.Price> {
    val NAMES: List<String> = listOf("adjustmentCoverageAmounts", "coverageAmounts")

    /**
     * Both amounts are optional; a name absent from the JSON leaves its field null in the Price.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product.Price {
      var adjustmentCoverageAmounts: Product.AdjustmentCoverageAmounts? = null
      var coverageAmounts: Product.CoverageAmounts? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> adjustmentCoverageAmounts = BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(PresentationLayoutAdapter)).fromJson(reader, context)
          1 -> coverageAmounts = BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(PresentationCallbackAdapter)).fromJson(reader, context)
          else -> break
        }
      }

      return Product.Price(adjustmentCoverageAmounts, coverageAmounts)
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product.Price) {
      writer.name("adjustmentCoverageAmounts")
      BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(PresentationLayoutAdapter)).toJson(writer, context, value.adjustmentCoverageAmounts)
      writer.name("coverageAmounts")
      BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(PresentationCallbackAdapter)).toJson(writer, context, value.coverageAmounts)
    }
  }

  object ProductAdapter : FieldAdapter<Product> {
    /**
     * Indices 0 to 5 in the when below follow this order, and toJson writes the fields in the same
     * order.
     */
    val NAMES: List<String> = listOf("name", "earlyDiscountExpirationDate", "price", "slug", "descriptions", "options")

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Product {
      var name: String? = null
      var earlyDiscountExpirationDate: LocalDate? = null
      var price: Product.Price? = null
      var slug: String? = null
      var descriptions: Product.Descriptions? = null
      var options: List<Product.Option>? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> name = BuiltInAdapters.STRING.fromJson(reader, context)
          1 -> earlyDiscountExpirationDate =
            BuiltInAdapters.nullable(context.adapter<LocalDate>(LocalDateAdapter.type)).fromJson(reader, context)
          2 -> price = BuiltInAdapters.objectAdapter(CoverageAdapter).fromJson(reader, context)
          3 -> slug = BuiltInAdapters.STRING.fromJson(reader, context)
          4 -> descriptions =
            BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(ShortLongDetailBundleAdapter)).fromJson(reader, context)
          // options is read without a nullable wrapper, and the result is still asserted non-null
          // below.
          5 -> options = BuiltInAdapters.list(BuiltInAdapters.objectAdapter(TypeSlugAdapter)).readList(reader, context)
          else -> break
        }
      }

      // name, price, slug and options are required through !!; the expiration date and
      // descriptions may stay null.
      return Product(
        name!!,
        earlyDiscountExpirationDate,
        price!!,
        slug!!,
        descriptions,
        options!!
      )
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: Product) {
      writer.name("name")
      BuiltInAdapters.STRING.toJson(writer, context, value.name)
      writer.name("earlyDiscountExpirationDate")
      BuiltInAdapters.nullable(context.adapter<LocalDate>(LocalDateAdapter.type)).toJson(writer, context, value.earlyDiscountExpirationDate)
      writer.name("price")
      BuiltInAdapters.objectAdapter(CoverageAdapter).toJson(writer, context, value.price)
      writer.name("slug")
      BuiltInAdapters.STRING.toJson(writer, context, value.slug)
      writer.name("descriptions")
      BuiltInAdapters.nullable(BuiltInAdapters.objectAdapter(ShortLongDetailBundleAdapter)).toJson(writer, context, value.descriptions)
      writer.name("options")
      // writeList is the writing counterpart of the readList used in fromJson.
      BuiltInAdapters.list(BuiltInAdapters.objectAdapter(TypeSlugAdapter)).writeList(writer, context, value.options)
    }
  }
}
