/*
 * Pairs a title with a Document in final fields and gives the pair value equality. equals compares
 * both fields through Intrinsics.areEqual, which tolerates nulls, and toString labels the pair
 * InsuranceDocumentItem.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.documents.Document;

public final class Bindings {
    public final String title;
    public final Document document;

    public Bindings(String title, Document document) {
        this.title = title;
        this.document = document;
    }

    @Override
    public final String toString() {
        String str = this.title;
        Document document = this.document;
        StringBuilder sb = new StringBuilder("InsuranceDocumentItem(title=");
        sb.append(str);
        sb.append(", document=");
        sb.append(document);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // For the title "A", whose hash is 65, the result is 2015 plus the document's hash. Both
        // fields are dereferenced here, so a null title or document throws NullPointerException.
        return (this.title.hashCode() * 31) + this.document.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bindings)) {
            return false;
        }
        Bindings bindings = (Bindings) obj;
        if (!Intrinsics.areEqual(this.title, bindings.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, bindings.document)) {
            return false;
        }
        return true;
    }
}
