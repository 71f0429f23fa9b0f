/*
 * Converts price coverage data between JSON token streams and PriceCoverage model objects. Each
 * nested type has a singleton adapter whose write emits name/value pairs in a fixed order, and
 * whose read loops over keys until one is not recognised, then builds the object.
 * PriceCoverageAdapter combines the two amount adapters and TypedNodeAdapter through nullable and
 * list wrappers. TypedNodeAdapter reads the type name, then passes the node body to the fragment
 * adapter.
 */
package o

import java.math.BigDecimal
import java.util.Arrays
import java.util.Collections

object CoverageAdapters {
	/**
	 * Write emits only the three decimal name/value pairs and does not open or close an object
	 * itself.
	 */
	object PriceAmountsAdapter : ResponseAdapter {
		override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
			val priceAmounts = value as PriceCoverage.PriceAmounts
			writer.name("full")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, priceAmounts.full)
			writer.name("legal")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, priceAmounts.legal)
			writer.name("presentation")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, priceAmounts.presentation)
		}

		override fun read(reader: TokenReader, context: AdapterContext): Any? {
			var full: BigDecimal? = null
			var legal: BigDecimal? = null
			var presentation: BigDecimal? = null
			// selectName gives the key's position in fieldNames, so a repeated key overwrites its
			// earlier value.
			while (true) {
				// Any result other than 0 to 2 builds the object. All three decimals are required,
				// so a missing one makes its !! throw a NullPointerException.
				when (reader.selectName(fieldNames)) {
					0 -> full = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					1 -> legal = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					2 -> presentation = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					else -> return PriceCoverage.PriceAmounts(
						full!!,
						legal!!,
						presentation!!
					)
				}
			}
		}

		/**
		 * The list order sets the branch numbers in read: "full" is 0, "legal" 1, "presentation"
		 * 2.
		 */
		val fieldNames = Arrays.asList("full", "legal", "presentation")
	}

	/**
	 * Uses the same field names, order and required-field rules as PriceAmountsAdapter, but reads
	 * and writes PriceCoverage.CoverageAmounts.
	 */
	object CoverageAmountsAdapter : ResponseAdapter {
		override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
			val coverageAmounts = value as PriceCoverage.CoverageAmounts
			writer.name("full")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, coverageAmounts.full)
			writer.name("legal")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, coverageAmounts.legal)
			writer.name("presentation")
			context.adapter(DecimalScalar.bigDecimalAdapter()).write(writer, context, coverageAmounts.presentation)
		}

		override fun read(reader: TokenReader, context: AdapterContext): Any? {
			var full: BigDecimal? = null
			var legal: BigDecimal? = null
			var presentation: BigDecimal? = null
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> full = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					1 -> legal = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					2 -> presentation = context.adapter(DecimalScalar.bigDecimalAdapter()).read(reader, context) as BigDecimal?
					else -> return PriceCoverage.CoverageAmounts(
						full!!,
						legal!!,
						presentation!!
					)
				}
			}
		}

		val fieldNames = Arrays.asList("full", "legal", "presentation")
	}

	object PriceCoverageAdapter : ResponseAdapter {
		override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
			writeCoverage(writer, context, value as PriceCoverage)
		}

		override fun read(reader: TokenReader, context: AdapterContext): Any? {
			return readCoverage(reader, context)
		}

		/**
		 * JvmStatic exposes this to Java callers as a static method, and read delegates here.
		 */
		@JvmStatic
		fun readCoverage(reader: TokenReader, context: AdapterContext): PriceCoverage {
			var adjustmentCoveragePrice: PriceCoverage.PriceAmounts? = null
			var coveragePrice: PriceCoverage.CoverageAmounts? = null
			var isRefund: Boolean? = null
			var relatedOptions: List<PriceCoverage.TypedNode?>? = null
			var requiredGuarantees: List<String?>? = null
			// The two price objects may stay null. A missing isRefund, relatedOptions or
			// requiredGuarantees throws at its !! when the object is built.
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> adjustmentCoveragePrice = Adapters.nullable<PriceCoverage.PriceAmounts?>(PriceAmountsAdapter, true)
						.read(reader, context) as PriceCoverage.PriceAmounts?
					1 -> coveragePrice = Adapters.nullable<PriceCoverage.CoverageAmounts?>(CoverageAmountsAdapter, true)
						.read(reader, context) as PriceCoverage.CoverageAmounts?
					2 -> isRefund = Adapters.boolean.read(reader, context)
					// Elements go through a nullable wrapper, so relatedOptions entries may be
					// null. requiredGuarantees uses the plain string adapter.
					3 -> relatedOptions = Adapters.list(Adapters.nullable<PriceCoverage.TypedNode?>(TypedNodeAdapter, true))
						.readList(reader, context)
					4 -> requiredGuarantees = Adapters.list<String>(Adapters.string)
						.readList(reader, context)
					else -> return PriceCoverage(
						adjustmentCoveragePrice,
						coveragePrice,
						isRefund!!,
						relatedOptions!!,
						requiredGuarantees!!
					)
				}
			}
		}

		/**
		 * Writes the five fields in fieldNames order. The nullable wrappers let either price
		 * object be written when it is null.
		 */
		@JvmStatic
		fun writeCoverage(writer: JsonWriter, context: AdapterContext, priceCoverage: PriceCoverage) {
			writer.name("adjustmentCoveragePrice")
			Adapters.nullable<PriceCoverage.PriceAmounts?>(PriceAmountsAdapter, true).write(
				writer,
				context,
				priceCoverage.adjustmentCoveragePrice
			)
			writer.name("coveragePrice")
			Adapters.nullable<PriceCoverage.CoverageAmounts?>(CoverageAmountsAdapter, true).write(
				writer,
				context,
				priceCoverage.coveragePrice
			)
			writer.name("isRefund")
			Adapters.boolean.write(writer, context, priceCoverage.isRefund)
			writer.name("relatedOptions")
			Adapters.list(Adapters.nullable<PriceCoverage.TypedNode?>(TypedNodeAdapter, true)).writeList(
				writer,
				context,
				priceCoverage.relatedOptions
			)
			writer.name("requiredGuarantees")
			Adapters.list<String>(Adapters.string).writeList(writer, context, priceCoverage.requiredGuarantees)
		}

		/**
		 * Positions 0 to 4 are readCoverage's branch numbers, so reordering this list without the
		 * when would store values in the wrong fields.
		 */
		val fieldNames = Arrays.asList(
			"adjustmentCoveragePrice",
			"coveragePrice",
			"isRefund",
			"relatedOptions",
			"requiredGuarantees"
        )
	}

	/**
	 * Write emits __typename first and leaves the remaining fields to the fragment adapter.
	 */
	object TypedNodeAdapter : ResponseAdapter {
		override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
			val typedNode = value as PriceCoverage.TypedNode
			writer.name("__typename")
			Adapters.string.write(writer, context, typedNode.typename)
			JsonResponseWriter.FragmentAdapter.write(writer, context, typedNode.type)
		}

		override fun read(reader: TokenReader, context: AdapterContext): Any? {
			var typename: String? = null
			// The loop ends at the first key other than __typename. If __typename does not come
			// first, typename stays null and the !! below throws.
			while (reader.selectName(fieldNames) == 0) {
				typename = Adapters.string.read(reader, context)
			}
			// Go back to the start of the object so the fragment adapter reads all of its fields
			reader.rewind()
			// Because of the rewind, the fragment adapter reads the whole object, __typename
			// included.
			val type: NodeFragment = JsonResponseWriter.FragmentAdapter.read(reader, context)
			return PriceCoverage.TypedNode(
				typename!!,
				type
			)
		}

		val fieldNames = Collections.singletonList("__typename")
	}
}
