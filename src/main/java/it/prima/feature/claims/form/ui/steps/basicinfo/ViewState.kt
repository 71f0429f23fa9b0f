/*
 * Holds one immutable snapshot of the form's fields, privacy state and two interaction flags.
 */
package it.prima.feature.claims.form.ui.steps.basicinfo

import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs every property type here to be serializable as well.
 */
@Serializable
data class ViewState(
    val plateNumber: PlateNumberContent,
    val birthDate: DateContent,
    val claimDate: DateContent,
    val privacy: PrivacyState,
    val isProgressOverlayVisible: Boolean,
    val preventUserChanges: Boolean
)
