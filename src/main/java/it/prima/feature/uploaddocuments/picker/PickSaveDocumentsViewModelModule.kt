/*
 * Reads a picker screen's start arguments out of a SavedStateHandle: the save id as a plain
 * string, and the save code and requested documents as JSON strings decoded with
 * kotlinx.serialization. Each getter fails with IllegalArgumentException from requireNotNull when
 * its key is absent.
 */
package it.prima.feature.uploaddocuments.picker

import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.secret.SecretString

import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object PickSaveDocumentsViewModelModule {

    fun getSaveId(savedStateHandle: SavedStateHandle): String {
        return requireNotNull(savedStateHandle.get<String>("save_id"))
    }

    fun getSaveCode(savedStateHandle: SavedStateHandle): SecretString {
        // The save code is stored as JSON (PickSaveDocumentsActivity.createIntent) and decoded back into a
        // SecretString here.
        return requireNotNull(savedStateHandle.get<String>("save_code"))
            .let { Json.decodeFromString(SecretString.serializer(), it) }
    }

    fun getDocuments(savedStateHandle: SavedStateHandle): List<SaveRequiredDocument.Requested> {
        // The safe call skips decoding when "documents" is absent, so requireNotNull reports the
        // missing key, while a malformed string throws from Json before that check.
        return requireNotNull(
            savedStateHandle.get<String>("documents")
                ?.let { Json.decodeFromString(ListSerializer(SaveRequiredDocument.Requested.serializer()), it) }
        )
    }
}
