/*
 * Converts a nested pricing response between a field-by-field stream and the ResponseData object
 * tree, with one adapter object for each node type. Each adapter reads by asking the reader which
 * name from its RESPONSE_NAMES comes next. It keeps each value in a nullable local and stops at
 * the first index outside its list, then builds the node. Writing goes the other way in a fixed
 * order: each field name is emitted with onActivityResized and then passed to the same child
 * adapter the read side uses, so parents recurse down to plain strings. The three price adapters
 * and the discount adapter also pass the same object, after a rewind, to a second adapter whose
 * fields merge into the parent instead of nesting under a name.
 */
package o

/**
 * DataAdapters only groups the adapters and holds no state of its own. Each adapter object keeps
 * just an immutable name list, so the same instances serve every read and write.
 */
object DataAdapters {
    object ResponseDataAdapter: o7<ResponseData> {
        /**
         * A name's position in this list is the index handled by the matching when branch below.
         * Reordering the list without renumbering the branches would put values in the wrong
         * fields, and the same rule holds in every adapter here.
         */
        val RESPONSE_NAMES = listOf("issuingCompany", "price", "fullPrice", "packages", "appliedDiscounts")
        /**
         * Fields may arrive in any order because each value is routed by index. For example, if
         * "packages" comes before "price", indices 3 and then 1 fill those two locals. If an index
         * is returned twice, the later value replaces the earlier one. After the loop, all five
         * locals must be set or the !! in the constructor throws NullPointerException. An empty
         * list still counts as present.
         */
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData {
            var issuingCompany: ResponseData.IssuingCompany? = null
            var price: ResponseData.Price? = null
            var fullPrice: ResponseData.FullPrice? = null
            var packages: List<ResponseData.Package>? = null
            var appliedDiscounts: List<ResponseData.HomeDiscount>? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    // issuingCompany is wrapped without the true argument that price and fullPrice
                    // pass. The write side wraps the same field the same way, so change both sides
                    // together.
                    0 -> issuingCompany = o4d.extraCallback(IssuingCompanyAdapter).extraCallback(reader, customScalarAdapters)
                    1 -> price = o4d.extraCallback(PriceAdapter, true).extraCallback(reader, customScalarAdapters)
                    2 -> fullPrice = o4d.extraCallback(FullPriceAdapter, true).extraCallback(reader, customScalarAdapters)
                    // A list is read by wrapping the element adapter in o4d.onActivityLayout and
                    // calling extraCallbackWithResult. Each element then goes through
                    // PackageAdapter, which recurses into the guarantee and option adapters.
                    3 -> packages = o4d.onActivityLayout(o4d.extraCallback(PackageAdapter)).extraCallbackWithResult(reader, customScalarAdapters)
                    4 -> appliedDiscounts = o4d.onActivityLayout(o4d.extraCallback(HomeDiscountAdapter, true)).extraCallbackWithResult(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData(issuingCompany = issuingCompany!!, price = price!!, fullPrice = fullPrice!!, packages = packages!!, appliedDiscounts = appliedDiscounts!!)
        }

        /**
         * Emits the five fields in the order of RESPONSE_NAMES, each name just before its value,
         * using the same wrapped adapters as extraCallback.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData) {
            writer.onActivityResized("issuingCompany")
            o4d.extraCallback(IssuingCompanyAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.issuingCompany)
            writer.onActivityResized("price")
            o4d.extraCallback(PriceAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.price)
            writer.onActivityResized("fullPrice")
            o4d.extraCallback(FullPriceAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.fullPrice)
            writer.onActivityResized("packages")
            // On the write side a list goes through the wrapper's onActivityLayout, the
            // counterpart of the extraCallbackWithResult call used when reading.
            o4d.onActivityLayout(o4d.extraCallback(PackageAdapter)).onActivityLayout(writer, customScalarAdapters, value.packages)
            writer.onActivityResized("appliedDiscounts")
            o4d.onActivityLayout(o4d.extraCallback(HomeDiscountAdapter, true)).onActivityLayout(writer, customScalarAdapters, value.appliedDiscounts)
        }
    }

    /**
     * Both strings are read and written through o4d.onMessageChannelReady, and both are required.
     */
    object IssuingCompanyAdapter: o7<ResponseData.IssuingCompany> {
        val RESPONSE_NAMES = listOf("name", "slug")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.IssuingCompany {
            var name: String? = null
            var slug: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> slug = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If name or slug is missing, the !! throws here. The exception propagates up through
            // ResponseDataAdapter and aborts the whole response, not just this node.
            return ResponseData.IssuingCompany(name = name!!, slug = slug!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.IssuingCompany) {
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.name)
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.slug)
        }
    }

    /**
     * Decodes one element of the packages list. It holds two strings, a price made from a typename
     * plus fragment, a description object and a list of guarantee clusters.
     */
    object PackageAdapter: o7<ResponseData.Package> {
        val RESPONSE_NAMES = listOf("slug", "label", "price", "description", "clusters")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Package {
            var slug: String? = null
            var label: String? = null
            var price: ResponseData.PackagePrice? = null
            var description: ResponseData.Description? = null
            var clusters: List<ResponseData.Guarantees>? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> label = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    2 -> price = o4d.extraCallback(PackagePriceAdapter, true).extraCallback(reader, customScalarAdapters)
                    3 -> description = o4d.extraCallback(DescriptionAdapter).extraCallback(reader, customScalarAdapters)
                    // clusters nests two list levels: each Guarantees element holds a guarantees
                    // list, and each Guarantee in it holds an options list.
                    4 -> clusters = o4d.onActivityLayout(o4d.extraCallback(GuaranteesAdapter)).extraCallbackWithResult(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.Package(slug = slug!!, label = label!!, price = price!!, description = description!!, clusters = clusters!!)
        }

        /**
         * Writes the fields in the same order as RESPONSE_NAMES. The price field uses the same
         * true-flagged wrapper around PackagePriceAdapter as the read side.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Package) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.slug)
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.label)
            writer.onActivityResized("price")
            o4d.extraCallback(PackagePriceAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.price)
            writer.onActivityResized("description")
            o4d.extraCallback(DescriptionAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.description)
            writer.onActivityResized("clusters")
            o4d.onActivityLayout(o4d.extraCallback(GuaranteesAdapter)).onActivityLayout(writer, customScalarAdapters, value.clusters)
        }
    }

    /**
     * PackagePrice, Price and FullPrice share one shape: a __typename plus a fragment decoded from
     * the same object. Only __typename is in RESPONSE_NAMES, so the loop skips to its end at the
     * first other field.
     */
    object PackagePriceAdapter: o7<ResponseData.PackagePrice> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.PackagePrice {
            var typename: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment reads its fields again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            // The typename loop has to finish before the rewind, because the fragment adapter then
            // starts over from the first field. fragment gets no !!, so its nullability is
            // whatever PriceFragmentAdapter returns.
            val fragment = PriceFragmentAdapters.PriceFragmentAdapter.extraCallback(reader, customScalarAdapters)
            // A missing __typename fails here with NullPointerException from !!.
            // HomeDiscountAdapter instead raises IllegalStateException through check.
            return ResponseData.PackagePrice(typename = typename!!, fragment = fragment)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.PackagePrice) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            // No field name is written before the fragment. PriceFragmentAdapter writes its fields
            // straight into this object after __typename, mirroring how the read side merged them.
            PriceFragmentAdapters.PriceFragmentAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.fragment)
        }
    }

    /**
     * Same procedure as PackagePriceAdapter but builds ResponseData.Price, so changes to the
     * shared fragment affect all three price adapters at once.
     */
    object PriceAdapter: o7<ResponseData.Price> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Price {
            var typename: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment reads its fields again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val fragment = PriceFragmentAdapters.PriceFragmentAdapter.extraCallback(reader, customScalarAdapters)
            return ResponseData.Price(typename = typename!!, fragment = fragment)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Price) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            PriceFragmentAdapters.PriceFragmentAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.fragment)
        }
    }

    /**
     * A one-field wrapper around a list. A missing "guarantees" key throws at the !!, but an empty
     * list is accepted.
     */
    object GuaranteesAdapter: o7<ResponseData.Guarantees> {
        val RESPONSE_NAMES = listOf("guarantees")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Guarantees {
            var guarantees: List<ResponseData.Guarantee>? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    // The inner list gives each element to GuaranteeAdapter, which itself reads a
                    // nested options list.
                    0 -> guarantees = o4d.onActivityLayout(o4d.extraCallback(GuaranteeAdapter)).extraCallbackWithResult(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.Guarantees(guarantees = guarantees!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Guarantees) {
            writer.onActivityResized("guarantees")
            o4d.onActivityLayout(o4d.extraCallback(GuaranteeAdapter)).onActivityLayout(writer, customScalarAdapters, value.guarantees)
        }
    }

    /**
     * Reads two required strings, a coverage description object and a list of options. All four
     * fields must be present.
     */
    object GuaranteeAdapter: o7<ResponseData.Guarantee> {
        val RESPONSE_NAMES = listOf("slug", "label", "description", "options")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Guarantee {
            var slug: String? = null
            var label: String? = null
            var description: ResponseData.CoverageDescription? = null
            var options: List<ResponseData.Option>? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> label = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    // description here is a CoverageDescription with two strings. It is a
                    // different type from the Description used by PackageAdapter.
                    2 -> description = o4d.extraCallback(CoverageDescriptionAdapter).extraCallback(reader, customScalarAdapters)
                    3 -> options = o4d.onActivityLayout(o4d.extraCallback(OptionAdapter)).extraCallbackWithResult(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.Guarantee(slug = slug!!, label = label!!, description = description!!, options = options!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Guarantee) {
            writer.onActivityResized("slug")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.slug)
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.label)
            writer.onActivityResized("description")
            o4d.extraCallback(CoverageDescriptionAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.description)
            writer.onActivityResized("options")
            o4d.onActivityLayout(o4d.extraCallback(OptionAdapter)).onActivityLayout(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * A leaf node holding two required strings. It appears only inside the options list of a
     * Guarantee.
     */
    object OptionAdapter: o7<ResponseData.Option> {
        val RESPONSE_NAMES = listOf("label", "displayValue")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Option {
            var label: String? = null
            var displayValue: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> label = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> displayValue = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.Option(label = label!!, displayValue = displayValue!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Option) {
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.label)
            writer.onActivityResized("displayValue")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.displayValue)
        }
    }

    /**
     * Same typename-then-fragment steps as PriceAdapter, producing ResponseData.FullPrice.
     * ResponseDataAdapter wraps it with the same true flag as price.
     */
    object FullPriceAdapter: o7<ResponseData.FullPrice> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.FullPrice {
            var typename: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment reads its fields again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val fragment = PriceFragmentAdapters.PriceFragmentAdapter.extraCallback(reader, customScalarAdapters)
            return ResponseData.FullPrice(typename = typename!!, fragment = fragment)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.FullPrice) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            PriceFragmentAdapters.PriceFragmentAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.fragment)
        }
    }

    /**
     * A leaf node with one required string, used for the description field of a package.
     */
    object DescriptionAdapter: o7<ResponseData.Description> {
        val RESPONSE_NAMES = listOf("description")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.Description {
            var description: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> description = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.Description(description = description!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.Description) {
            writer.onActivityResized("description")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * A discount always carries __typename, and the extra description is decoded only for one
     * matching type. Unlike the price adapters, the merged part is optional and may stay null.
     */
    object HomeDiscountAdapter: o7<ResponseData.HomeDiscount> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.HomeDiscount {
            var typename: String? = null
            var descriptionHolder: ResponseData.DescriptionHolder? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Copying into a val lets the check below smart-cast it to non-null for the condition
            // and the constructor.
            val __typename = typename
            // A missing __typename raises IllegalStateException with this message, not the
            // NullPointerException that other adapters throw.
            check(__typename != null) { "__typename was not found" }
            // the description is only read when the type is HomeDiscountExistingMotorCustomer
            if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomeDiscountExistingMotorCustomer")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                // The rewind happens only inside the branch. For any other typename, the reader is
                // left where the loop stopped and descriptionHolder remains null.
                reader.ICustomTabsCallbackStubProxy()
                descriptionHolder = DescriptionHolderAdapter.extraCallback(reader, customScalarAdapters)
            }
            return ResponseData.HomeDiscount(typename = __typename, descriptionHolder = descriptionHolder)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.HomeDiscount) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            // The write side does not look at typename; it writes the description only when a
            // holder exists. Like the price fragments, the description field merges into the
            // discount object with no enclosing name.
            value.descriptionHolder?.let {
                DescriptionHolderAdapter.ICustomTabsCallback(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Used only by HomeDiscountAdapter, which reads and writes it within the discount object
     * itself rather than under a field of its own.
     */
    object DescriptionHolderAdapter: o7<ResponseData.DescriptionHolder> {
        val RESPONSE_NAMES = listOf("description")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.DescriptionHolder {
            var description: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> description = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When the holder is read, its description is required, so a matching discount without
            // one fails at this !!.
            return ResponseData.DescriptionHolder(description = description!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.DescriptionHolder) {
            writer.onActivityResized("description")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * A leaf with two required strings, coverage and description, reached through the description
     * field of each Guarantee.
     */
    object CoverageDescriptionAdapter: o7<ResponseData.CoverageDescription> {
        val RESPONSE_NAMES = listOf("coverage", "description")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ResponseData.CoverageDescription {
            var coverage: String? = null
            var description: String? = null
            while(true) {
                val selectedName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                when(selectedName) {
                    0 -> coverage = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> description = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResponseData.CoverageDescription(coverage = coverage!!, description = description!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ResponseData.CoverageDescription) {
            // Writes coverage before description. Reading accepts either order because values are
            // routed by index.
            writer.onActivityResized("coverage")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.coverage)
            writer.onActivityResized("description")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.description)
        }
    }
}
