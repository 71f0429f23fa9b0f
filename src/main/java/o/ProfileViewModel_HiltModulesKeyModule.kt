/*
 * A closed set of two events: launching an Android Intent or opening an ExternalLink.
 */
package o

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink

sealed class ProfileViewModel_HiltModulesKeyModule {
    data class LaunchIntent(val intent: Intent) : ProfileViewModel_HiltModulesKeyModule()

    data class OpenLink(val link: ExternalLink) : ProfileViewModel_HiltModulesKeyModule()
}
