/*
 * Immutable pair of a URL string and a raw document type string, neither of which may be null.
 * Equality covers both fields, and the hash combines them as the url hash times 31 plus the type
 * hash.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {
    public DocumentEntity(String url, String rawDocumentType) {
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(rawDocumentType, "");
        this.url = url;
        this.rawDocumentType = rawDocumentType;
    }

    final String rawDocumentType;
    final String url;

    public final String toString() {
        String url = this.url;
        String rawDocumentType = this.rawDocumentType;
        return "DocumentEntity(url=" + url + ", rawDocumentType=" + rawDocumentType + ")";
    }

    public final int hashCode() {
        // Field order matters here: swapping url and type changes the hash, because only url is
        // multiplied by 31.
        return (this.url.hashCode() * 31) + this.rawDocumentType.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentEntity)) {
            return false;
        }
        DocumentEntity documentEntity = (DocumentEntity) obj;
        if (!Intrinsics.areEqual(this.url, documentEntity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawDocumentType, documentEntity.rawDocumentType)) {
            return false;
        }
        return true;
    }
}
