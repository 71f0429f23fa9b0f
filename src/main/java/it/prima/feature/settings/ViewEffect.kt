/*
 * Navigation requests of the settings screen, each handled once. Only OpenExternalLink carries
 * data, the link to open; every other entry is a plain object target.
 */
package it.prima.feature.settings

import it.prima.domain.websitelinks.ExternalLink

/** One-shot actions of the settings screen. */
sealed class ViewEffect {
    object OpenProfile : ViewEffect()
    object OpenLicenses : ViewEffect()
    object OpenHiddenSaves : ViewEffect()
    object OpenMgm : ViewEffect()
    object OpenClaims : ViewEffect()
    object OpenRoadAssistance : ViewEffect()
    object OpenArchivedInsurances : ViewEffect()
    data class OpenExternalLink(val link: ExternalLink) : ViewEffect()
    object OpenBodyShops : ViewEffect()
    object OpenLogout : ViewEffect()
    object OpenDesignSystem : ViewEffect()
}
