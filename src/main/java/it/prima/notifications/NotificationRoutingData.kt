/*
 * Serializable holder for a route: ordered path segments plus string-to-string parameters.
 */
package it.prima.notifications

import kotlinx.serialization.Serializable

@Serializable
data class NotificationRoutingData constructor(
    val path: List<String>,
    val params: Map<String, String>,
)
