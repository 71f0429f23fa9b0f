package common

import arrow.core.NonEmptyList
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument

/** An accepted interruption request: the documents the insurer now asks for. */
data class InterruptionConfirmation(val requiredDocuments: NonEmptyList<InterruptionRequiredDocument>)
