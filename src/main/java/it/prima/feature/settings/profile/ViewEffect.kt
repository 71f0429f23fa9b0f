package it.prima.feature.settings.profile

import android.content.Intent
import it.prima.secret.SecretString

/** What the profile screen opens: [PhoneNumber] carries the user's id and current number. */
sealed class ViewEffect {
    object Email : ViewEffect()

    object Password : ViewEffect()

    data class PhoneNumber(val first: SecretString, val second: SecretString?) : ViewEffect()

    object SupportCode : ViewEffect()

    data class ExternalLink(val link: it.prima.domain.websitelinks.ExternalLink) : ViewEffect()

    data class Browser(val intent: Intent) : ViewEffect()

    object Generic : ViewEffect()
}
