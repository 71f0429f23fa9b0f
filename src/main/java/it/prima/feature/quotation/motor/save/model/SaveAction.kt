/*
 * Defines the fixed set of actions offered for a saved motor quote as a serializable sealed
 * hierarchy, so kotlinx.serialization can encode and decode any subtype polymorphically. Three
 * actions carry data; the other five are singleton objects.
 */
package it.prima.feature.quotation.motor.save.model

import it.prima.domain.websitelinks.ExternalLink
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer

@Serializable
sealed class SaveAction {

    /**
     * Both dates need ZonedDateTimeSerializer because kotlinx.serialization has no built-in
     * support for ZonedDateTime.
     */
    @Serializable
    data class ChangeEffectiveDate(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val firstAllowedEffectiveDate: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastAllowedEffectiveDate: ZonedDateTime
    ) : SaveAction()

    @Serializable
    object ChangeGuarantees : SaveAction()

    @Serializable
    object Book : SaveAction()

    @Serializable
    object Pay : SaveAction()

    @Serializable
    object PreAuthorize : SaveAction()

    @Serializable
    object PaySubstitution : SaveAction()

    @Serializable
    data class UploadDocuments(val requiredDocuments: List<SaveRequiredDocument>) : SaveAction()

    @Serializable
    data class EditQuote(val websiteLink: ExternalLink) : SaveAction()
}
