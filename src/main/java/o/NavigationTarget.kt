/*
 * Sealed set of navigation destinations: none, an external website link, or an Android Intent. The
 * Empty singleton equals any Empty and has a fixed hash.
 */
package o

import it.prima.domain.websitelinks.ExternalLink

public sealed class NavigationTarget {
    public object Empty : NavigationTarget() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean = this === other || other is Empty

        override fun hashCode(): Int = -60752875
    }
    public data class Website(val externalLink: ExternalLink): NavigationTarget()
    public data class Intent(val intent: android.content.Intent): NavigationTarget()
}
