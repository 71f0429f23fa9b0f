/*
 * Defines a closed, serializable set of three actions: two carry an external link, and Pay carries
 * no data.
 */
package it.prima.domain.home.save

import it.prima.domain.websitelinks.ExternalLink
import kotlinx.serialization.Serializable

@Serializable
sealed class HomeSaveAction {
    @Serializable
    data class ChangeGuarantees(val externalLink: ExternalLink) : HomeSaveAction()

    @Serializable
    data class ChangeQuote(val externalLink: ExternalLink) : HomeSaveAction()

    @Serializable
    object Pay : HomeSaveAction()

    /**
     * Blocks subclassing from outside this class body.
     */
    private constructor()
}
