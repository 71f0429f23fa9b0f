/*
 * An immutable value that pairs a display label with a document; equality, hashing and the text
 * form are each built from both fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import it.prima.domain.documents.Document;

public final class PreContractualDocumentItem {
    final String label;
    final Document document;

    public PreContractualDocumentItem(String label, Document document) {
        // A null label or document throws here, so hashCode can later call both fields without
        // null checks.
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(document, "");
        this.label = label;
        this.document = document;
    }

    @Override
    public final String toString() {
        String label = this.label;
        Document document = this.document;
        return new StringBuilder("PreContractualDocumentItem(label=").append(label).append(", document=")
                .append(document).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Equal items give equal hashes because equals compares the same two fields; the label
        // hash is multiplied by 31 before the document hash is added.
        return label.hashCode() * 31 + document.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreContractualDocumentItem)) {
            return false;
        }
        PreContractualDocumentItem item = (PreContractualDocumentItem) other;
        if (!Intrinsics.areEqual(label, item.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(document, item.document)) {
            return false;
        }
        return true;
    }
}
