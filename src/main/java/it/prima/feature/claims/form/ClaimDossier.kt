package it.prima.feature.claims.form

import kotlinx.serialization.Serializable

/** The claim dossier that the backend opens for a claim's basic info. */
@Serializable
data class ClaimDossier(
    val id: String,
    val compensationType: CompensationType?,
) {
    enum class CompensationType {
        CARD,
        NO_CARD,
    }
}
