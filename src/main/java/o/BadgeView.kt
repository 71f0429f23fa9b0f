package o

/**
 * GraphQL query that loads the website access links and the partner links.
 */
class BadgeView : qaa<BadgeView.Data> {
    override fun ICustomTabsCallback(): String {
        return queryDocument
    }

    override fun onActivityLayout(): String {
        return "WebsiteAccessLinksQuery"
    }

    override fun onActivityResized(): String {
        return "fe7908eacb1085fcfe95af4e5a07304cc85bcf47a46e32716db2f60623831c76"
    }

    override fun extraCallbackWithResult(): o7<Data> {
        return o4d.extraCallback(BadgeViewResponseAdapter.Data)
    }

    override fun onActivityLayout(writer: dismiss, adapters: p6c) {
        // The query has no variables to write.
    }

    /**
     * The query holds no variables or fields, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashes by class alone, matching equals, so all instances hash alike.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(
        val websiteAccessLinks: List<WebsiteAccessLink>,
        val partnerLinks: List<PartnerLink>,
    ) : qaa.extraCallback

    data class PartnerLink(
        val slug: PartnerLinkSlug,
        val url: String,
    )

    data class WebsiteAccessLink(
        val slug: WebsiteAccessLinkSlug,
        val url: String,
    )

    companion object {
        val queryDocument: String
            get() {
                return "query WebsiteAccessLinksQuery { websiteAccessLinks { slug url } partnerLinks { slug url } }"
            }
    }
}
