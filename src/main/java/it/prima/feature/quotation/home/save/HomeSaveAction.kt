/*
 * Closed, serializable set of save-step actions: two variants carry an external link, while Pay
 * carries no data.
 */
package it.prima.feature.quotation.home.save

import it.prima.domain.websitelinks.ExternalLink
import kotlinx.serialization.Serializable

@Serializable
sealed class HomeSaveAction {

    @Serializable
    data class ChangeQuote(val externalLink: ExternalLink) : HomeSaveAction()

    @Serializable
    data class ChangeGuarantees(val externalLink: ExternalLink) : HomeSaveAction()

    /**
     * Singleton object, so it serializes with no fields.
     */
    @Serializable
    object Pay : HomeSaveAction()
}
