package o

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink

/**
 * Action that user can perform on a link content
 */
sealed class LinkAction {
    /**
     * Link to a website
     * @property link link associated to an action
     */
    data class WebsiteLink(val link: ExternalLink) : LinkAction() {
        /**
         * Overrides the data class default so the output is labelled "Website" rather than the
         * class name.
         */
        override fun toString(): String = "Website(externalLink=$link)"
    }

    /**
     * Link with associated an intent
     * @property intent intent associated to an action
     */
    data class IntentContent(val intent: Intent) : LinkAction() {
        /**
         * Labelled "Intent" instead of the class name.
         */
        override fun toString(): String = "Intent(intent=$intent)"
    }
}
