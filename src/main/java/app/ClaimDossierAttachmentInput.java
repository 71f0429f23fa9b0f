/*
 * Immutable value holding one attachment to send for a claim dossier: the dossier id, its
 * attachment type, a file name, the file body as Base64 text and its MIME type. Equality, hashing
 * and the text form all cover the same five fields in the same order. Two inputs built from equal
 * values are therefore interchangeable as map keys or set members.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimDossierAttachmentInput {
    /**
     * Content is kept as Base64 text rather than bytes, so equals compares the encoded strings
     * character by character.
     */
    public final String contentBase64;
    public final String dossierId;
    public final String mimeType;
    public final String name;
    public final it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType type;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClaimDossierAttachmentInput(dossierId=");
        sb.append(this.dossierId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", contentBase64=");
        sb.append(this.contentBase64);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order: dossierId, type, name,
        // contentBase64, mimeType. Int overflow simply wraps.
        return (((((((this.dossierId.hashCode() * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31) + this.contentBase64.hashCode()) * 31) + this.mimeType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another ClaimDossierAttachmentInput can pass this instanceof
        // test.
        if (!(obj instanceof ClaimDossierAttachmentInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dossierId, ((ClaimDossierAttachmentInput) obj).dossierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((ClaimDossierAttachmentInput) obj).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ClaimDossierAttachmentInput) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentBase64, ((ClaimDossierAttachmentInput) obj).contentBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, ((ClaimDossierAttachmentInput) obj).mimeType)) {
            return false;
        }
        return true;
    }

    public ClaimDossierAttachmentInput(String dossierId, it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType claimDossierAttachmentType, String name, String contentBase64, String mimeType) {
        // Every argument is checked for null before any field is set, so a null argument throws
        // and no partly built object is ever returned.
        Intrinsics.checkNotNullParameter(dossierId, "");
        Intrinsics.checkNotNullParameter(claimDossierAttachmentType, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(contentBase64, "");
        Intrinsics.checkNotNullParameter(mimeType, "");
        this.dossierId = dossierId;
        this.type = claimDossierAttachmentType;
        this.name = name;
        this.contentBase64 = contentBase64;
        this.mimeType = mimeType;
    }
}
