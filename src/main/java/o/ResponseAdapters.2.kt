/*
 * Converts ResolveInfo and its nested description, option group and price block objects between a
 * reader and a writer, field by field. The top-level adapter reads named fields in a loop into
 * nullable locals and builds ResolveInfo once the reader's result matches no known field. Writing
 * emits the same eleven names in list order, each followed by its value. The three nested adapters
 * handle __typename themselves and pass the rest of the same object to a separate fragment
 * adapter. Every conversion passes the same customScalarAdapters through, and the decimal weight's
 * adapter is taken from it.
 */
package o

import java.math.BigDecimal

object ResponseAdapters {
    object ResolveInfoAdapter : o7<ResolveInfo> {
        /**
         * Positions matter: the reader's result is matched against this list by index, so 0 is
         * dependencies and 10 is weight. Reordering or inserting a name here means renumbering the
         * branches in fromJson.
         */
        private val FIELD_NAMES: List<String> = listOf(
            "dependencies",
                    "description",
                    "exclusions",
                    "insuranceContinuityRequired",
                    "isMandatory",
                    "label",
                    "optionGroups",
                    "priceBlocks",
                    "selected",
                    "slug",
                    "weight"
        )

        /**
         * Interface entry point for writing; it delegates to toJson, so interface callers and
         * direct callers share one implementation.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResolveInfo)
                = toJson(writer, customScalarAdapters, value)

        /**
         * Interface entry point for reading; it delegates to fromJson.
         */
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResolveInfo = 
                fromJson(reader, customScalarAdapters)

        /**
         * Fields may arrive in any order because each one is dispatched by its index. A name that
         * appears twice overwrites the earlier value. All eleven fields are required: any local
         * still null when the loop ends makes its !! throw NullPointerException.
         */
        fun fromJson(reader: raa, customScalarAdapters: p6c): ResolveInfo {
            var dependencies: List<String>? = null
            var description: ResolveInfo.Description? = null
            var exclusions: List<String>? = null
            var insuranceContinuityRequired: Boolean? = null
            var isMandatory: Boolean? = null
            var label: String? = null
            var optionGroups: List<ResolveInfo.OptionGroup>? = null
            var priceBlocks: List<ResolveInfo.PriceBlock>? = null
            var selected: Boolean? = null
            var slug: String? = null
            var weight: BigDecimal? = null

            while(true) {
                when(reader.ICustomTabsCallback(FIELD_NAMES)) {
                    // Wraps the same string adapter used for label and slug and reads with
                    // extraCallbackWithResult, which yields a List<String> rather than a single
                    // string.
                    0 -> dependencies = o4d.onActivityLayout(o4d.onMessageChannelReady).extraCallbackWithResult(reader, customScalarAdapters)
                    // DescriptionAdapter runs its typename loop and fragment read against this
                    // same reader.
                    1 -> description = o4d.extraCallback(DescriptionAdapter, true).extraCallback(reader, customScalarAdapters)
                    2 -> exclusions = o4d.onActivityLayout(o4d.onMessageChannelReady).extraCallbackWithResult(reader, customScalarAdapters)
                    3 -> insuranceContinuityRequired = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    4 -> isMandatory = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    5 -> label = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    // Every element goes through OptionGroupAdapter, so each element needs its own
                    // __typename.
                    6 -> optionGroups = o4d.onActivityLayout(o4d.extraCallback(OptionGroupAdapter, true)).extraCallbackWithResult(reader, customScalarAdapters)
                    7 -> priceBlocks = o4d.onActivityLayout(o4d.extraCallback(PriceBlockAdapter, true)).extraCallbackWithResult(reader, customScalarAdapters)
                    8 -> selected = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    9 -> slug = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    // Weight has no fixed adapter here. It is looked up from customScalarAdapters
                    // by CustomType.decimal(), so the BigDecimal produced depends on what was
                    // registered there.
                    10 -> weight = customScalarAdapters.onActivityResized<BigDecimal>(CustomType.decimal()).extraCallback(reader, customScalarAdapters)
                    else -> return ResolveInfo(dependencies!!, description!!, exclusions!!, insuranceContinuityRequired!!, isMandatory!!, label!!, optionGroups!!, priceBlocks!!, selected!!, slug!!, weight!!)
                }
            }
        }

        /**
         * Writes in the same order as FIELD_NAMES, always naming a field with onActivityResized
         * before writing its value. The names are repeated here as literals, so renaming a field
         * means changing both places.
         */
        fun toJson(writer: dismiss, customScalarAdapters: p6c, value: ResolveInfo) {
            writer.onActivityResized("dependencies")
            o4d.onActivityLayout(o4d.onMessageChannelReady).onActivityLayout(writer, customScalarAdapters, value.dependencies)
            writer.onActivityResized("description")
            o4d.extraCallback(DescriptionAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.description)
            writer.onActivityResized("exclusions")
            o4d.onActivityLayout(o4d.onMessageChannelReady).onActivityLayout(writer, customScalarAdapters, value.exclusions)
            writer.onActivityResized("insuranceContinuityRequired")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.insuranceContinuityRequired)
            writer.onActivityResized("isMandatory")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.isMandatory)
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.label)
            writer.onActivityResized("optionGroups")
            o4d.onActivityLayout(o4d.extraCallback(OptionGroupAdapter, true)).onActivityLayout(writer, customScalarAdapters, value.optionGroups)
            writer.onActivityResized("priceBlocks")
            // Mirrors the read path: each price block is written through PriceBlockAdapter inside
            // the list wrapper.
            o4d.onActivityLayout(o4d.extraCallback(PriceBlockAdapter, true)).onActivityLayout(writer, customScalarAdapters, value.priceBlocks)
            writer.onActivityResized("selected")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.selected)
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.slug)
            writer.onActivityResized("weight")
            // Uses the same registered decimal adapter as fromJson, so weight is read and written
            // the same way.
            customScalarAdapters.onActivityResized<BigDecimal>(CustomType.decimal()).ICustomTabsCallback(writer, customScalarAdapters, value.weight)
        }
    }

    object DescriptionAdapter : o7<ResolveInfo.Description> {
        /**
         * Only __typename is matched by name; a result of 0 means the reader found it.
         */
        private val fieldNames: List<String> = listOf("__typename")
    
        /**
         * No name is written before the text fragment, so the fragment's toJson writes its own
         * fields into this object right after __typename.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResolveInfo.Description) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            DescriptionTextAdapters.DescriptionTextAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResolveInfo.Description {
            var typename: String? = null
            // Loops while the reader reports __typename and stops on any other result. If the
            // typename never appears, the !! in the return throws.
            while(reader.ICustomTabsCallback(fieldNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // begin of inlined fragment DescriptionText
            reader.ICustomTabsCallbackStubProxy()
            // The fragment adapter continues on the same reader, so the text comes from the same
            // JSON object that supplied __typename.
            val text = DescriptionTextAdapters.DescriptionTextAdapter.fromJson(reader, customScalarAdapters)
            // end of inlined fragment DescriptionText
            return ResolveInfo.Description(typename!!, text)
        }
    }

    object OptionGroupAdapter : o7<ResolveInfo.OptionGroup> {
        private val fieldNames: List<String> = listOf("__typename")
    
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResolveInfo.OptionGroup) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            // The option group's value fragment writes its fields inline, with no enclosing name.
            OptionGroupValueAdapters.OptionGroupValueAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResolveInfo.OptionGroup {
            var typename: String? = null
            // Same typename loop as DescriptionAdapter: a missing __typename makes the !! below
            // throw.
            while(reader.ICustomTabsCallback(fieldNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // begin of inlined fragment OptionGroupValue
            reader.ICustomTabsCallbackStubProxy()
            // The value is parsed from the same object that supplied __typename.
            val value = OptionGroupValueAdapters.OptionGroupValueAdapter.fromJson(reader, customScalarAdapters)
            // end of inlined fragment OptionGroupValue
            return ResolveInfo.OptionGroup(typename!!, value)
        }
    }

    object PriceBlockAdapter : o7<ResolveInfo.PriceBlock> {
        private val fieldNames: List<String> = listOf("__typename")
    
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResolveInfo.PriceBlock) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            // The frame property is written by the price block fragment's toJson with no preceding
            // name, so its fields join this object.
            PriceBlockValueAdapters.PriceBlockValueAdapter.toJson(writer, customScalarAdapters, value.frame)
        }
    
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResolveInfo.PriceBlock {
            var typename: String? = null
            // Only index 0 keeps the loop going; any other result moves on to the fragment read.
            while(reader.ICustomTabsCallback(fieldNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // begin of inlined fragment PriceBlockValue
            reader.ICustomTabsCallbackStubProxy()
            // The fragment result is stored as frame and combined with the typename read above.
            val frame = PriceBlockValueAdapters.PriceBlockValueAdapter.fromJson(reader, customScalarAdapters)
            // end of inlined fragment PriceBlockValue
            return ResolveInfo.PriceBlock(typename!!, frame)
        }
    }
}
