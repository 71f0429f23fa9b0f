/*
 * Converts the external links query result to and from JSON. DataAdapter handles the top level and
 * hands each list element to WebsiteAccessLinkAdapter or PartnerLinkAdapter. Each of those passes
 * its slug to its own slug adapter and its url to the string adapter. Writing emits field names in
 * a fixed order, while reading accepts them in any order by matching names against each adapter's
 * fieldNames.
 */
package app

public object ExternalLinksQueryAdapter {
    public object DataAdapter : FieldAdapter<ExternalLinksQuery.Data> {
        /**
         * read uses the index that selectField returns as a position in this list, so 0 means
         * websiteAccessLinks and 1 means partnerLinks, and the order here must match the when
         * branches.
         */
        public val fieldNames: List<String> = listOf("websiteAccessLinks", "partnerLinks")

        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ExternalLinksQuery.Data) {
            writer.writeName("websiteAccessLinks")
            // Elements of websiteAccessLinks may be null and are wrapped in nullable, while
            // partnerLinks elements are not, so a null partner entry cannot be written or read.
            FieldAdapters.list(FieldAdapters.nullable(FieldAdapters.obj(WebsiteAccessLinkAdapter)))
                .writeAll(writer, scalars, value.websiteAccessLinks)
            writer.writeName("partnerLinks")
            FieldAdapters.list(FieldAdapters.obj(PartnerLinkAdapter))
                .writeAll(writer, scalars, value.partnerLinks)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): ExternalLinksQuery.Data {
            var websiteAccessLinks: List<ExternalLinksQuery.WebsiteAccessLink?>? = null
            var partnerLinks: List<ExternalLinksQuery.PartnerLink>? = null
            // Fields can arrive in any order, and a repeated field overwrites the earlier value.
            // The loop ends on any result other than 0 or 1.
            while (true) {
                when (reader.selectField(fieldNames)) {
                    0 -> websiteAccessLinks =
                        FieldAdapters.list(FieldAdapters.nullable(FieldAdapters.obj(WebsiteAccessLinkAdapter)))
                            .readAll(reader, scalars)
                    1 -> partnerLinks = FieldAdapters.list(FieldAdapters.obj(PartnerLinkAdapter))
                        .readAll(reader, scalars)
                    else -> break
                }
            }
            // No defaults are provided, so if either field never appeared in the input, the !!
            // throws instead of building a partial Data.
            return ExternalLinksQuery.Data(websiteAccessLinks!!, partnerLinks!!)
        }
    }

    public object PartnerLinkAdapter : FieldAdapter<ExternalLinksQuery.PartnerLink> {
        public val fieldNames: List<String> = listOf("slug", "url")

        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ExternalLinksQuery.PartnerLink) {
            writer.writeName("slug")
            PartnerSlugAdapter.write(writer, scalars, value.slug)
            writer.writeName("url")
            FieldAdapters.stringAdapter.write(writer, scalars, value.url)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): ExternalLinksQuery.PartnerLink {
            var slug: PartnerSlug? = null
            var url: String? = null
            while (true) {
                when (reader.selectField(fieldNames)) {
                    0 -> slug = PartnerSlugAdapter.read(reader, scalars)
                    1 -> url = FieldAdapters.stringAdapter.read(reader, scalars)
                    else -> break
                }
            }
            // Both slug and url are required, and a missing one makes this throw.
            return ExternalLinksQuery.PartnerLink(slug!!, url!!)
        }
    }

    public object WebsiteAccessLinkAdapter : FieldAdapter<ExternalLinksQuery.WebsiteAccessLink> {
        public val fieldNames: List<String> = listOf("slug", "url")

        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ExternalLinksQuery.WebsiteAccessLink) {
            writer.writeName("slug")
            WebsiteLinkSlugAdapter.write(writer, scalars, value.slug)
            writer.writeName("url")
            FieldAdapters.stringAdapter.write(writer, scalars, value.url)
        }

        override fun read(reader: JsonInput, scalars: ScalarAdapters): ExternalLinksQuery.WebsiteAccessLink {
            var slug: WebsiteLinkSlug? = null
            var url: String? = null
            while (true) {
                when (reader.selectField(fieldNames)) {
                    // The slug goes through WebsiteLinkSlugAdapter rather than PartnerSlugAdapter,
                    // so the two link kinds decode their slugs into different types even though
                    // their field names are the same.
                    0 -> slug = WebsiteLinkSlugAdapter.read(reader, scalars)
                    1 -> url = FieldAdapters.stringAdapter.read(reader, scalars)
                    else -> break
                }
            }
            return ExternalLinksQuery.WebsiteAccessLink(slug!!, url!!)
        }
    }
}
