package o

import it.prima.domain.websitelinks.ExternalLink

/**
 * The links to the insurer's website pages, one per type: a stored address when one was set,
 * else the type's default. SharedPrefsExternalLinkProvider keeps them.
 */
interface ExternalLinkProvider {
    fun getLink(externalLinkType: ExternalLinkDefaults.ExternalLinkType): ExternalLink

    fun setLink(externalLinkType: ExternalLinkDefaults.ExternalLinkType, url: String)
}
