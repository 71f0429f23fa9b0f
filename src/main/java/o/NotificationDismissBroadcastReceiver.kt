package o

import it.prima.domain.websitelinks.ExternalLink
import it.prima.secret.SecretString

/**
 * The request headers that go with an external link when it is opened. ExternalLinkHeadersProvider
 * implements it.
 */
interface NotificationDismissBroadcastReceiver {
    fun headersFor(link: ExternalLink): Map<String, SecretString>
}
