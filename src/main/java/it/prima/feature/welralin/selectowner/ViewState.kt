/*
 * Serializable screen state: the owner choices, the chosen owner or null, and the wrong-owner
 * warning flag.
 */
package it.prima.feature.welralin.selectowner

import it.prima.feature.welralin.domain.Owner
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
    val owners: List<Owner>,
    val selectedOwner: Owner?,
    val isWrongOwnerWarningVisible: Boolean,
)
