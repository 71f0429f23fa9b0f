package it.prima.feature.claims.form.attachments

import kotlinx.serialization.Serializable

/** The part of a claim dossier that an attachment is uploaded for. */
@Serializable
sealed interface ClaimDossierAttachmentType {

    /** A road accident's parts: the accident report (CAI), the claim complaint, any other document. */
    @Serializable
    enum class RoadAccident : ClaimDossierAttachmentType {
        CAI_PART,
        CLAIM_COMPLAINT_PART,
        GENERIC,
    }

    /** A natural event's documents: the previous and the current insurance contract, the damage's photo. */
    @Serializable
    enum class NaturalEvents : ClaimDossierAttachmentType {
        PREVIOUS_INSURANCE_CONTRACT,
        CURRENT_INSURANCE_CONTRACT,
        DAMAGE_PHOTO,
    }
}
