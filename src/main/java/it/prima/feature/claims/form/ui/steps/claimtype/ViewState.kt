package it.prima.feature.claims.form.ui.steps.claimtype

import it.prima.feature.claims.form.model.CymeLioStepData
import kotlinx.serialization.Serializable

/**
 * Every field type, including CymeLioStepData.ClaimType.Type, must itself be serializable for
 * this to compile.
 */
@Serializable
data class ViewState(
    val selectedClaimType: CymeLioStepData.ClaimType.Type?,
    val claimTypesWithError: List<CymeLioStepData.ClaimType.Type>,
    val isErrorTextVisible: Boolean,
)
