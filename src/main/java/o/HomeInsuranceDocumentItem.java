/*
 * Value holder pairing a non-null title with a document, compared by both fields. Two items with
 * equal titles and equal documents are equal and share a hash.
 */
package o;

import it.prima.domain.documents.Document;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInsuranceDocumentItem {
    final String title;
    final Document document;

    public HomeInsuranceDocumentItem(String title, Document document) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(document, "");
        this.title = title;
        this.document = document;
    }

    public final String toString() {
        String title = this.title;
        Document document = this.document;
        return new StringBuilder("HomeInsuranceDocumentItem(title=").append(title).append(", document=").append(document).append(")").toString();
    }

    public final int hashCode() {
        // Mixes the fields as 31 times the title hash plus the document hash. For example, title
        // hash 2 and document hash 5 give 67.
        return (this.title.hashCode() * 31) + this.document.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeInsuranceDocumentItem)) {
            return false;
        }
        HomeInsuranceDocumentItem other = (HomeInsuranceDocumentItem) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, other.document)) {
            return false;
        }
        return true;
    }
}
