package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

/** How a save was proposed to the user. */
@Serializable
enum class SaveProposalType {
    SPOONING,
    RENEWAL,
}
