/*
 * Closed set of profile navigation events. Objects stand for actions without arguments, and data
 * classes carry a user id with an optional phone number, an external link, or an Android intent.
 */
package common

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink
import it.prima.secret.SecretString

sealed class ProfileNavigation {

    object Close : ProfileNavigation()

    object GoBack : ProfileNavigation()

    data class OpenChangePhoneNumberRequestPage(val userId: SecretString, val phoneNumber: SecretString?) : ProfileNavigation()

    data class OpenExternalProfilePage(val externalLink: ExternalLink) : ProfileNavigation()

    data class OpenIntent(val intent: Intent) : ProfileNavigation()

    object Logout : ProfileNavigation()

    object ShowError : ProfileNavigation()
}
