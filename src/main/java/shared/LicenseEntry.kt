package shared

/**
 * One library of the open source licences list (assets/open_source_licenses.json), as Gson reads it.
 */
class LicenseEntry(
    private val name: String?,
    private val license: String?,
    private val links: List<Link>?,
) {
    fun name(): String? = name

    fun license(): String? = license

    fun links(): List<Link> = links.orEmpty()

    class Link(private val url: String?) {
        fun url(): String? = url
    }
}
