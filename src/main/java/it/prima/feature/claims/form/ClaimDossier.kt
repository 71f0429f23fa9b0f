package it.prima.feature.claims.form

import kotlinx.serialization.Serializable

/** The claim dossier that the backend opens for a claim's basic info. */
@Serializable
data class ClaimDossier(
    val id: String,
    val compensationType: CompensationType?,
    /** Whether the insurance covers natural events, as the backend answers when the dossier opens. */
    val naturalEventsGuaranteeStatus: NaturalEventsGuaranteeStatus? = null,
) {
    enum class CompensationType {
        CARD,
        NO_CARD,
    }

    enum class NaturalEventsGuaranteeStatus {
        INCLUDED_WITH_VERIFIED_CONTINUITY,
        INCLUDED_WITHOUT_VERIFIED_CONTINUITY,
        NOT_INCLUDED,
        NOT_REPORTABLE_AFTER_TWO_YEARS,
    }
}
