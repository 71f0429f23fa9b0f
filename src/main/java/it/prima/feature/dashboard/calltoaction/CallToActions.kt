/*
 * Serializable holder pairing home and motor dashboard call-to-action lists.
 */
package it.prima.feature.dashboard.calltoaction

import kotlinx.serialization.Serializable

@Serializable
data class CallToActions(val home: List<UiDashboardCallToAction.Home>, val motor: List<UiDashboardCallToAction.Motor>)
