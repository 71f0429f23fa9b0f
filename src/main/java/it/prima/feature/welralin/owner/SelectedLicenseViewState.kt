/*
 * Represents the selected license as either no license or a specific year, both serializable with
 * kotlinx.serialization.
 */
package it.prima.feature.welralin.owner

import kotlinx.serialization.Serializable

@Serializable
internal sealed class SelectedLicenseViewState {
    @Serializable
    data object NoLicense : SelectedLicenseViewState()

    @Serializable
    data class Year(
        val year: Int,
    ) : SelectedLicenseViewState()
}
