/*
 * Holds one of two target kinds, an Android Intent or an ExternalLink, as data classes compared by
 * content.
 */
package o

import it.prima.domain.websitelinks.ExternalLink

internal sealed class RoadAssistanceVehiclesViewModel_HiltModulesKeyModule {
    data class Intent(val intent: android.content.Intent) : RoadAssistanceVehiclesViewModel_HiltModulesKeyModule()
    data class Link(val externalLink: ExternalLink) : RoadAssistanceVehiclesViewModel_HiltModulesKeyModule()
}
