/*
 * Converts a nested HomeProduct value to and from a reader and a writer, with one adapter object
 * per nested type. Each adapter implements o7, writing through ICustomTabsCallback and reading
 * through extraCallback. The tree runs from HomeProduct through prices, sections, package groups,
 * packages, clusters and guarantees down to block prices, and each adapter hands its children to
 * the next adapter, wrapping lists through o4d.onActivityLayout. Reading asks the reader for the
 * index of the next name in the adapter's responseNames and fills local variables until an index
 * outside that list comes back. Polymorphic parts read __typename first, then call
 * reader.ICustomTabsCallbackStubProxy before reading their fragment fields.
 */
package graphql

import java.math.BigDecimal
import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

/**
 * Serves only as a namespace. None of the nested objects keeps state between calls, so one
 * instance of each is shared by every read and write.
 */
public object HomeProductAdapters {
    /**
     * Handles one cluster, which holds a slug, a list of option groups and a list of guarantees.
     * It is reached from ProductPackageAdapter's clusters list.
     */
    public object ClusterAdapter : o7<HomeProduct.Cluster> {
        /**
         * Position in this list is the number the reader returns for a name, so reordering it
         * changes which branch of the when in extraCallback receives which field.
         */
        public val responseNames: List<String> = listOf("slug", "optionGroups", "guarantees")

        /**
         * Passes each field name to writer.onActivityResized just before its value, in the same
         * order as responseNames.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.Cluster) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.slug)
            writer.onActivityResized("optionGroups")
            // The extra true given to o4d.extraCallback for the option groups also appears in the
            // matching read branch, and the two wrappers must stay the same so a written value
            // reads back in the same shape.
            o4d.onActivityLayout(o4d.extraCallback(ClusterOptionGroupAdapter, true))
                    .onActivityLayout(writer, context, value.optionGroups)
            writer.onActivityResized("guarantees")
            o4d.onActivityLayout(o4d.extraCallback(GuaranteeAdapter))
                    .onActivityLayout(writer, context, value.guarantees)
        }

        /**
         * Starts every field as null and fills it while the reader keeps returning known indices,
         * so fields can arrive in any order.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.Cluster {
            var slug: String? = null
            var optionGroups: List<HomeProduct.ClusterOptionGroup>? = null
            var guarantees: List<HomeProduct.Guarantee>? = null
            while (true) {
                // For example, 0 fills slug and 2 fills guarantees, and any value other than 0, 1
                // or 2 breaks out. If an index repeats, the later value replaces the earlier one.
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, context)
                    1 -> optionGroups =
                        o4d.onActivityLayout(o4d.extraCallback(ClusterOptionGroupAdapter, true))
                            .extraCallbackWithResult(reader, context)
                    2 -> guarantees =
                        o4d.onActivityLayout(o4d.extraCallback(GuaranteeAdapter))
                            .extraCallbackWithResult(reader, context)
                    else -> break
                }
            }
            // All three fields are required, so if one was never read, its !! throws a
            // NullPointerException instead of building a partial Cluster.
            return HomeProduct.Cluster(
                slug = slug!!,
                optionGroups = optionGroups!!,
                guarantees = guarantees!!
            )
        }
    }

    /**
     * Handles one guarantee. It is the only adapter here with optional text fields, and it nests
     * both price blocks and option groups.
     */
    public object GuaranteeAdapter : o7<HomeProduct.Guarantee> {
        /**
         * The six names map to indices 0 to 5 in the when of extraCallback.
         */
        public val responseNames: List<String> =
            listOf("slug", "label", "descriptionCoverage", "descriptionDetails", "priceBlocks", "optionGroups")

        /**
         * Writes the six fields in responseNames order. The two description fields go through
         * o4d.onPostMessage instead of o4d.onMessageChannelReady, matching the read side where
         * they are kept nullable.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.Guarantee) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.slug)
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.label)
            writer.onActivityResized("descriptionCoverage")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.descriptionCoverage)
            writer.onActivityResized("descriptionDetails")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.descriptionDetails)
            writer.onActivityResized("priceBlocks")
            o4d.onActivityLayout(o4d.extraCallback(PriceBlockAdapter))
                    .onActivityLayout(writer, context, value.priceBlocks)
            writer.onActivityResized("optionGroups")
            o4d.onActivityLayout(o4d.extraCallback(GuaranteeOptionGroupAdapter, true))
                    .onActivityLayout(writer, context, value.optionGroups)
        }

        /**
         * Collects up to six fields by index. For example, a reader returning 1, then 4, then 6
         * fills label, then priceBlocks, and then stops because 6 is outside 0 to 5.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.Guarantee {
            var slug: String? = null
            var label: String? = null
            var descriptionCoverage: String? = null
            var descriptionDetails: String? = null
            var priceBlocks: List<HomeProduct.PriceBlock>? = null
            var optionGroups: List<HomeProduct.GuaranteeOptionGroup>? = null
            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, context)
                    1 -> label = o4d.onMessageChannelReady.extraCallback(reader, context)
                    // Both description fields use the same adapter as in the write path, and their
                    // values may stay null.
                    2 -> descriptionCoverage = o4d.onPostMessage.extraCallback(reader, context)
                    3 -> descriptionDetails = o4d.onPostMessage.extraCallback(reader, context)
                    4 -> priceBlocks =
                        o4d.onActivityLayout(o4d.extraCallback(PriceBlockAdapter))
                            .extraCallbackWithResult(reader, context)
                    5 -> optionGroups =
                        o4d.onActivityLayout(o4d.extraCallback(GuaranteeOptionGroupAdapter, true))
                            .extraCallbackWithResult(reader, context)
                    else -> break
                }
            }
            // Slug, label, priceBlocks and optionGroups are checked with !!, but the two
            // descriptions are passed through as they are, so a missing description gives null
            // rather than an exception.
            return HomeProduct.Guarantee(
                slug = slug!!,
                label = label!!,
                descriptionCoverage = descriptionCoverage,
                descriptionDetails = descriptionDetails,
                priceBlocks = priceBlocks!!,
                optionGroups = optionGroups!!
            )
        }
    }

    public object HomeProductAdapter : o7<HomeProduct> {
        public val responseNames: List<String> = listOf("id", "prices", "productType")

        /**
         * Delegates to write so the override and the static entry point share one field order.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct) {
            write(writer, context, value)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct {
            return read(reader, context)
        }

        /**
         * Reads id, prices and productType in whatever order the reader reports them, and stops on
         * the first index outside 0 to 2.
         */
        @JvmStatic
        public fun read(reader: raa, context: p6c): HomeProduct {
            var id: String? = null
            var prices: List<HomeProduct.Price>? = null
            var productType: HomeProduct.ProductType? = null
            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    // The id adapter is not fixed here but looked up from context by
                    // IdType.type(), so the same type key has to be available on both read and
                    // write.
                    0 -> id = context.onActivityResized<String>(IdType.type()).extraCallback(reader, context)
                    1 -> prices =
                        o4d.onActivityLayout(o4d.extraCallback(PriceAdapter)).extraCallbackWithResult(reader, context)
                    // productType is a single object rather than a list, so it goes through
                    // o4d.extraCallback with true and no o4d.onActivityLayout wrapper.
                    2 -> productType = o4d.extraCallback(ProductTypeAdapter, true).extraCallback(reader, context)
                    else -> break
                }
            }
            // Each of the three fields is required, so a missing one throws a NullPointerException
            // through !!.
            return HomeProduct(
                id = id!!,
                prices = prices!!,
                productType = productType!!
            )
        }

        /**
         * Writes id, prices and productType in responseNames order. The id uses the same context
         * lookup as read.
         */
        @JvmStatic
        public fun write(writer: dismiss, context: p6c, value: HomeProduct) {
            writer.onActivityResized("id")
            context.onActivityResized<String>(IdType.type()).ICustomTabsCallback(writer, context, value.id)
            writer.onActivityResized("prices")
            o4d.onActivityLayout(o4d.extraCallback(PriceAdapter))
                    .onActivityLayout(writer, context, value.prices)
            writer.onActivityResized("productType")
            o4d.extraCallback(ProductTypeAdapter, true)
                    .ICustomTabsCallback(writer, context, value.productType)
        }
    }

    /**
     * Handles the one-field object that names the company behind a price.
     */
    public object IssuingCompanyAdapter : o7<HomeProduct.IssuingCompany> {
        public val responseNames: List<String> = listOf("slug")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.IssuingCompany) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.slug)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.IssuingCompany {
            var slug: String? = null
            // With a single name, only index 0 is meaningful, so any other value ends the loop. A
            // missing slug then fails at the !! below.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                slug = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            return HomeProduct.IssuingCompany(
                slug = slug!!
            )
        }
    }

    /**
     * Holds the fields read when the product type is HomeProductTypeFamily. ProductTypeAdapter
     * calls its static read and write directly instead of going through an o7 wrapper.
     */
    public object OnHomeProductTypeFamilyAdapter : o7<HomeProduct.OnHomeProductTypeFamily> {
        public val responseNames: List<String> = listOf("name")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.OnHomeProductTypeFamily) {
            write(writer, context, value)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.OnHomeProductTypeFamily {
            return read(reader, context)
        }

        /**
         * Reads only name, which must be present or the !! throws.
         */
        @JvmStatic
        public fun read(reader: raa, context: p6c): HomeProduct.OnHomeProductTypeFamily {
            var name: String? = null
            // Keeps reading while the reader returns index 0, and stops on any other value.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                name = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            return HomeProduct.OnHomeProductTypeFamily(
                name = name!!
            )
        }

        /**
         * Writes the name field only. It passes no enclosing field name, so its output lands in
         * whichever object the caller is currently writing.
         */
        @JvmStatic
        public fun write(writer: dismiss, context: p6c, value: HomeProduct.OnHomeProductTypeFamily) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }

    /**
     * Mirrors OnHomeProductTypeFamilyAdapter for the HomeProductTypeHomeAndFamily case, using the
     * same single name field and static entry points.
     */
    public object OnHomeProductTypeHomeAndFamilyAdapter : o7<HomeProduct.OnHomeProductTypeHomeAndFamily> {
        public val responseNames: List<String> = listOf("name")

        override fun ICustomTabsCallback(
            writer: dismiss,
            context: p6c,
            value: HomeProduct.OnHomeProductTypeHomeAndFamily
        ) {
            write(writer, context, value)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.OnHomeProductTypeHomeAndFamily {
            return read(reader, context)
        }

        /**
         * Same loop as the family variant: index 0 fills name, any other value stops, and a
         * missing name fails at !!.
         */
        @JvmStatic
        public fun read(reader: raa, context: p6c): HomeProduct.OnHomeProductTypeHomeAndFamily {
            var name: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                name = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            return HomeProduct.OnHomeProductTypeHomeAndFamily(
                name = name!!
            )
        }

        /**
         * Writes name directly into the caller's current object, with no wrapping field name.
         */
        @JvmStatic
        public fun write(writer: dismiss, context: p6c, value: HomeProduct.OnHomeProductTypeHomeAndFamily) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
        }
    }

    /**
     * Handles one entry of a cluster's optionGroups. It stores the __typename and, separately, the
     * full result of OptionGroupAdapters.OptionGroupAdapter read over the same object.
     */
    public object ClusterOptionGroupAdapter : o7<HomeProduct.ClusterOptionGroup> {
        public val responseNames: List<String> = listOf("__typename")

        /**
         * After __typename, the option group's own fields are written into the same object by
         * OptionGroupAdapters.OptionGroupAdapter.write, not under a field of their own.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.ClusterOptionGroup) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            OptionGroupAdapters.OptionGroupAdapter.write(writer, context, value.optionGroup)
        }

        /**
         * Reads in two passes: first only __typename, then, after the reader call below, the
         * option group fields through the shared adapter.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.ClusterOptionGroup {
            var __typename: String? = null
            // Only index 0 is taken, so other names in the object are skipped on this pass and
            // left for the second one.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                __typename = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            // The fragment reads the same object again from its start.
            reader.ICustomTabsCallbackStubProxy()
            // The optionGroup result is not null-checked here; only __typename goes through !!.
            val optionGroup = OptionGroupAdapters.OptionGroupAdapter.read(reader, context)
            return HomeProduct.ClusterOptionGroup(
                __typename = __typename!!,
                optionGroup = optionGroup
            )
        }
    }

    /**
     * Same two-pass layout as ClusterOptionGroupAdapter, used for the option groups listed inside
     * a guarantee.
     */
    public object GuaranteeOptionGroupAdapter : o7<HomeProduct.GuaranteeOptionGroup> {
        public val responseNames: List<String> = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.GuaranteeOptionGroup) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            // Appends the option group fields after __typename in the same object, as the cluster
            // variant does.
            OptionGroupAdapters.OptionGroupAdapter.write(writer, context, value.optionGroup)
        }

        /**
         * First pass reads __typename, and then the reader call below comes before the shared
         * option-group read.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.GuaranteeOptionGroup {
            var __typename: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                __typename = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            // The fragment reads the same object again from its start.
            reader.ICustomTabsCallbackStubProxy()
            // Reads the option group with the same shared adapter that ClusterOptionGroupAdapter
            // uses.
            val optionGroup = OptionGroupAdapters.OptionGroupAdapter.read(reader, context)
            return HomeProduct.GuaranteeOptionGroup(
                __typename = __typename!!,
                optionGroup = optionGroup
            )
        }
    }

    /**
     * Handles one package, made up of a slug and the clusters it contains.
     */
    public object ProductPackageAdapter : o7<HomeProduct.ProductPackage> {
        public val responseNames: List<String> = listOf("slug", "clusters")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.ProductPackage) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.slug)
            writer.onActivityResized("clusters")
            o4d.onActivityLayout(o4d.extraCallback(ClusterAdapter))
                    .onActivityLayout(writer, context, value.clusters)
        }

        /**
         * Index 0 fills slug and 1 fills clusters. Any other index ends the loop, and both fields
         * are then required by !!.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.ProductPackage {
            var slug: String? = null
            var clusters: List<HomeProduct.Cluster>? = null
            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, context)
                    1 -> clusters =
                        o4d.onActivityLayout(o4d.extraCallback(ClusterAdapter)).extraCallbackWithResult(reader, context)
                    else -> break
                }
            }
            return HomeProduct.ProductPackage(
                slug = slug!!,
                clusters = clusters!!
            )
        }
    }

    /**
     * Handles a package group that holds only its list of packages.
     */
    public object PackageGroupAdapter : o7<HomeProduct.PackageGroup> {
        public val responseNames: List<String> = listOf("packages")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.PackageGroup) {
            writer.onActivityResized("packages")
            o4d.onActivityLayout(o4d.extraCallback(ProductPackageAdapter))
                    .onActivityLayout(writer, context, value.packages)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.PackageGroup {
            var packages: List<HomeProduct.ProductPackage>? = null
            // Only index 0, packages, is read. An absent list makes the !! below throw.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                packages = o4d.onActivityLayout(o4d.extraCallback(ProductPackageAdapter))
                    .extraCallbackWithResult(reader, context)
            }
            return HomeProduct.PackageGroup(
                packages = packages!!
            )
        }
    }

    /**
     * Handles one price entry, which pairs an issuing company object with a list of sections.
     */
    public object PriceAdapter : o7<HomeProduct.Price> {
        public val responseNames: List<String> = listOf("issuingCompany", "sections")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.Price) {
            writer.onActivityResized("issuingCompany")
            // issuingCompany is a single object, so it uses o4d.extraCallback without the list
            // wrapper that sections get.
            o4d.extraCallback(IssuingCompanyAdapter).ICustomTabsCallback(writer, context, value.issuingCompany)
            writer.onActivityResized("sections")
            o4d.onActivityLayout(o4d.extraCallback(SectionAdapter))
                    .onActivityLayout(writer, context, value.sections)
        }

        /**
         * Index 0 fills issuingCompany and index 1 fills sections. Both must be seen or the !!
         * calls throw.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.Price {
            var issuingCompany: HomeProduct.IssuingCompany? = null
            var sections: List<HomeProduct.Section>? = null
            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> issuingCompany = o4d.extraCallback(IssuingCompanyAdapter).extraCallback(reader, context)
                    1 -> sections =
                        o4d.onActivityLayout(o4d.extraCallback(SectionAdapter)).extraCallbackWithResult(reader, context)
                    else -> break
                }
            }
            return HomeProduct.Price(
                issuingCompany = issuingCompany!!,
                sections = sections!!
            )
        }
    }

    /**
     * Handles the innermost price object, which holds a decimal amount.
     */
    public object BlockPriceAdapter : o7<HomeProduct.BlockPrice> {
        public val responseNames: List<String> = listOf("amount")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.BlockPrice) {
            writer.onActivityResized("amount")
            // The amount adapter comes from context by DecimalType.type() and is typed as
            // BigDecimal, the same lookup the read side uses.
            context.onActivityResized<BigDecimal>(DecimalType.type()).ICustomTabsCallback(writer, context, value.amount)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.BlockPrice {
            var amount: BigDecimal? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                // Only index 0 is read. A missing amount makes the !! below throw a
                // NullPointerException.
                amount = context.onActivityResized<BigDecimal>(DecimalType.type()).extraCallback(reader, context)
            }
            return HomeProduct.BlockPrice(
                amount = amount!!
            )
        }
    }

    /**
     * Handles one price block that wraps a single BlockPrice under the name price.
     */
    public object PriceBlockAdapter : o7<HomeProduct.PriceBlock> {
        public val responseNames: List<String> = listOf("price")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.PriceBlock) {
            writer.onActivityResized("price")
            o4d.extraCallback(BlockPriceAdapter).ICustomTabsCallback(writer, context, value.price)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.PriceBlock {
            var price: HomeProduct.BlockPrice? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                // Index 0 reads the nested BlockPrice as a single object. Any other index ends the
                // loop.
                price = o4d.extraCallback(BlockPriceAdapter).extraCallback(reader, context)
            }
            return HomeProduct.PriceBlock(
                price = price!!
            )
        }
    }

    /**
     * Handles the product type, whose only direct field is __typename. Its other fields come from
     * one of two inline fragments chosen by that type name.
     */
    public object ProductTypeAdapter : o7<HomeProduct.ProductType> {
        public val responseNames: List<String> = listOf("__typename")

        /**
         * Writes __typename first and then the fields of each fragment that is non-null. If both
         * fragments are null, only __typename is written.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.ProductType) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            // The fragment's name field goes into the same object as __typename, since
            // OnHomeProductTypeFamilyAdapter.write adds no field name of its own.
            value.onHomeProductTypeFamily?.also { onHomeProductTypeFamily ->
                OnHomeProductTypeFamilyAdapter.write(writer, context, onHomeProductTypeFamily)
            }
            value.onHomeProductTypeHomeAndFamily?.also { onHomeProductTypeHomeAndFamily ->
                OnHomeProductTypeHomeAndFamilyAdapter.write(writer, context, onHomeProductTypeHomeAndFamily)
            }
        }

        /**
         * Reads __typename on a first pass, then checks it against each fragment's type condition
         * and reads the fragments that match.
         */
        override fun extraCallback(reader: raa, context: p6c): HomeProduct.ProductType {
            // Declared ahead of the checks because it is assigned inside an if rather than from an
            // if expression like the family fragment.
            var onHomeProductTypeHomeAndFamily: HomeProduct.OnHomeProductTypeHomeAndFamily? = null
            var __typename: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                __typename = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            // Unlike other fields here, a missing __typename throws IllegalStateException with
            // this message instead of a NullPointerException, because the fragment checks below
            // need the name.
            val typename = checkNotNull(__typename) { "__typename was not found" }
            // Each inline fragment is read only when the type name matches its type condition.
            val onHomeProductTypeFamily = if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomeProductTypeFamily")))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                // Called before every fragment read, because the first pass has already consumed
                // the object.
                reader.ICustomTabsCallbackStubProxy()
                OnHomeProductTypeFamilyAdapter.read(reader, context)
            } else {
                // For a type name that fails the family condition, the fragment stays null and
                // nothing more is read for it.
                null
            }
            // This check runs on its own and is not in an else branch, so it is evaluated whatever
            // the family check returned.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomeProductTypeHomeAndFamily")))),
                    context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                // Called again before the second fragment, so each matching fragment reads the
                // same object on its own pass.
                reader.ICustomTabsCallbackStubProxy()
                onHomeProductTypeHomeAndFamily = OnHomeProductTypeHomeAndFamilyAdapter.read(reader, context)
            }
            // The typename here is the checked non-null value, and each fragment is null unless
            // its condition matched.
            return HomeProduct.ProductType(
                __typename = typename,
                onHomeProductTypeFamily = onHomeProductTypeFamily,
                onHomeProductTypeHomeAndFamily = onHomeProductTypeHomeAndFamily
            )
        }
    }

    /**
     * Handles a section, which holds only a list of package groups.
     */
    public object SectionAdapter : o7<HomeProduct.Section> {
        public val responseNames: List<String> = listOf("packageGroups")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: HomeProduct.Section) {
            writer.onActivityResized("packageGroups")
            o4d.onActivityLayout(o4d.extraCallback(PackageGroupAdapter))
                    .onActivityLayout(writer, context, value.packageGroups)
        }

        override fun extraCallback(reader: raa, context: p6c): HomeProduct.Section {
            var packageGroups: List<HomeProduct.PackageGroup>? = null
            // Only index 0, packageGroups, is read, and any other index ends the loop.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                packageGroups = o4d.onActivityLayout(o4d.extraCallback(PackageGroupAdapter))
                    .extraCallbackWithResult(reader, context)
            }
            // A section with no packageGroups field throws at !!, but an empty list is accepted.
            return HomeProduct.Section(
                packageGroups = packageGroups!!
            )
        }
    }
}
