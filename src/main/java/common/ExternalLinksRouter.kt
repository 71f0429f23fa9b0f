package common

import android.app.Activity
import androidx.fragment.app.Fragment
import it.prima.domain.websitelinks.ExternalLink

/**
 * Opens a website link, in the in-app web view or in a browser tab; returns false when nothing
 * could open it. common.ExternalLinkRouter implements it.
 */
interface ExternalLinksRouter {
    fun openLinkInActivity(activity: Activity, externalLink: ExternalLink): Boolean

    fun openLinkInFragment(fragment: Fragment, externalLink: ExternalLink): Boolean
}
