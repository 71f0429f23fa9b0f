/*
 * Serializable value pairing a link URL with an authentication-required flag.
 */
package it.prima.domain.websitelinks

import kotlinx.serialization.Serializable

/**
 * Input may omit requiresAuthentication; it then decodes as false.
 */
@Serializable
data class ExternalLink(
    val url: String,
    val requiresAuthentication: Boolean = false
)
