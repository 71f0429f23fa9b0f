/*
 * Immutable value types for a list of required documents, each with a label, person, slug and
 * status, plus field-wise equality, hashing and text output. Every constructor argument is passed
 * to getGroupOfPlatformPermission.extraCallback with an empty string before it is stored.
 */
package o;

import java.util.List;

public final /* data */ class RequiredDocuments {
    public final List<RequiredDocument> requiredDocuments;

    /**
     * One required document entry; all four fields are final and are set only in its constructor.
     */
    public static final /* data */ class RequiredDocument {
        public final String label;
        public final DocumentPerson person;
        public final String slug;
        public final DocumentStatus status;

        public RequiredDocument(String label, DocumentPerson person, String slug, DocumentStatus status) {
            getGroupOfPlatformPermission.extraCallback(label, "");
            getGroupOfPlatformPermission.extraCallback(person, "");
            getGroupOfPlatformPermission.extraCallback(slug, "");
            getGroupOfPlatformPermission.extraCallback(status, "");
            this.label = label;
            this.person = person;
            this.slug = slug;
            this.status = status;
        }

        @Override
        public final String toString() {
            // Builds the text "RequiredDocument(label=…, person=…, slug=…, status=…)", with each
            // field rendered by StringBuilder.append.
            StringBuilder sb = new StringBuilder();
            String str = this.label;
            DocumentPerson documentPerson = this.person;
            String str2 = this.slug;
            DocumentStatus documentStatus = this.status;
            sb.append("RequiredDocument(label=");
            sb.append(str);
            sb.append(", person=");
            sb.append(documentPerson);
            sb.append(", slug=");
            sb.append(str2);
            sb.append(", status=");
            sb.append(documentStatus);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Combines field hashes with multiplier 31; for example, hashes 1, 2, 3 and 4 give
            // ((1·31+2)·31+3)·31+4 = 31810, and large values wrap as int.
            return (((((this.label.hashCode() * 31) + this.person.hashCode()) * 31) + this.slug.hashCode()) * 31) + this.status.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RequiredDocument)) {
                    return false;
                }
                RequiredDocument requiredDocument = (RequiredDocument) obj;
                // Label and slug are compared through
                // getGroupOfPlatformPermission.onActivityResized, while person and status must be
                // the same instances (==).
                if (getGroupOfPlatformPermission.onActivityResized((Object) this.label, (Object) requiredDocument.label) && this.person == requiredDocument.person && getGroupOfPlatformPermission.onActivityResized((Object) this.slug, (Object) requiredDocument.slug) && this.status == requiredDocument.status) {
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    public RequiredDocuments(List<RequiredDocument> requiredDocuments) {
        getGroupOfPlatformPermission.extraCallback(requiredDocuments, "");
        // The list reference is stored as given, so a later change to that list shows in this
        // object's equality and hash.
        this.requiredDocuments = requiredDocuments;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List<RequiredDocument> list = this.requiredDocuments;
        // The printed prefix is UploadDocumentsSaveGraphQL rather than the class name, so logs
        // carry that text.
        sb.append("UploadDocumentsSaveGraphQL(requiredDocuments=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Equal to the list's hash, which depends on every element's hash and on their order.
        return this.requiredDocuments.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their lists compare equal under
            // getGroupOfPlatformPermission.onActivityResized.
            return (obj instanceof RequiredDocuments) && getGroupOfPlatformPermission.onActivityResized(this.requiredDocuments, ((RequiredDocuments) obj).requiredDocuments);
        }
        return true;
    }
}
