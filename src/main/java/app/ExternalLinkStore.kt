/*
 * Contract for saving a string link under a kind and reading it back as a nullable ExternalLink.
 */
package app

import it.prima.domain.websitelinks.ExternalLink

public interface ExternalLinkStore {
    fun saveLink(kind: ExternalLinks.Kind, value: String)

    fun getLink(kind: ExternalLinks.Kind): ExternalLink?
}
