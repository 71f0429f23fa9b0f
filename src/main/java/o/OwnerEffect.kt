package o

import it.prima.domain.websitelinks.ExternalLink

/** What the owner data step shows once: a link to open, or why the step can't go on. */
sealed class OwnerEffect {
    data class OpenLink(val url: ExternalLink) : OwnerEffect()
    object NetworkError : OwnerEffect()
    object WelraLinNotCreated : OwnerEffect()
}
