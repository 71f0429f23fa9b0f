/*
 * Immutable value carrying the identifier returned for an uploaded dossier attachment, with
 * equality, hashing and text form all based on that one string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimDossierAttachmentOutput {
    public final String attachmentId;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClaimDossierAttachmentOutput(attachmentId=");
        sb.append(this.attachmentId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.attachmentId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimDossierAttachmentOutput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentId, ((ClaimDossierAttachmentOutput) obj).attachmentId)) {
            return false;
        }
        return true;
    }

    /**
     * A null identifier throws here, which is why hashCode can call attachmentId.hashCode()
     * without a null check.
     */
    public ClaimDossierAttachmentOutput(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.attachmentId = str;
    }
}
