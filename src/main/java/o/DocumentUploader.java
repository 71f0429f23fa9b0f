/*
 * Uploads a list of claim documents under an id, returning an outcome that holds either a
 * Throwable or an UploadResult. UploadResult pairs a document list with a document type and
 * compares by both.
 */
package o;

import java.util.List;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface DocumentUploader {
    Outcome<Throwable, UploadResult> uploadDocuments(List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> documents, String id);

    public static final class UploadResult {
        final List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> documents;
        final DocumentTypes.Type removedDocumentType;

        /**
         * Both arguments must be non-null; the list reference is stored as given.
         */
        public UploadResult(List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> list, DocumentTypes.Type type) {
            Preconditions.checkNotNullParameter(list, "");
            Preconditions.checkNotNullParameter(type, "");
            this.documents = list;
            this.removedDocumentType = type;
        }

        @Override
        public final String toString() {
            List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> list = this.documents;
            DocumentTypes.Type type = this.removedDocumentType;
            // An empty list gives "Result(documents=[], removedDocumentType=" followed by the
            // type's text and ")".
            return "Result(documents=" + list + ", removedDocumentType=" + type + ")";
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes with multiplier 31, consistent with equals, so equal
            // results hash alike.
            return this.documents.hashCode() * 31 + this.removedDocumentType.hashCode();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UploadResult)) {
                return false;
            }
            UploadResult uploadResult = (UploadResult)object;
            if (!Preconditions.areEqual(this.documents, uploadResult.documents)) {
                return false;
            }
            // The list is compared through Preconditions.areEqual, but the type with ==, by
            // identity.
            return this.removedDocumentType == uploadResult.removedDocumentType;
        }
    }

}
