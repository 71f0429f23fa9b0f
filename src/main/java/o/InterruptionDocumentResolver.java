/*
 * Maps a document type to the interruption document it requires.
 */
package o;

import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument;

public interface InterruptionDocumentResolver {
    InterruptionRequiredDocument resolve(DocumentTypes.DocumentType type);
}
