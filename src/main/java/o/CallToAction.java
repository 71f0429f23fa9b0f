/*
 * Immutable value that pairs a Content with a MoreInfo, both passed through Checks.checkNotNull at
 * construction. Equality, hashing and the text form are built from exactly those two fields.
 */
package o;

import o.CancelSuspensionInsuranceUi.CallToActionBase;
import o.CancelSuspensionInsuranceUi.CallToActionBase.Content;
import o.CancelSuspensionInsuranceUi.CallToActionBase.MoreInfo;

public final class CallToAction extends CallToActionBase {
    private final Content content;
    private final MoreInfo moreInfo;

    public CallToAction(Content callToActionData, MoreInfo moreInfo) {
        // The superclass receives null; this class keeps its state in its own fields and serves it
        // through the overridden getters.
        super(null);
        Checks.checkNotNull(callToActionData, "");
        Checks.checkNotNull(moreInfo, "");
        this.content = callToActionData;
        this.moreInfo = moreInfo;
    }

    @Override
    public final Content getContent() {
        return this.content;
    }

    @Override
    public final MoreInfo getMoreInfo() {
        return this.moreInfo;
    }

    @Override
    public final String toString() {
        Content content = this.content;
        MoreInfo moreInfo = this.moreInfo;
        // The label reads moreInfoContent, not moreInfo, so searches in logs must use that key.
        StringBuilder sb = new StringBuilder("CancelSuspensionInsuranceUICallToAction(content=");
        sb.append(content);
        sb.append(", moreInfoContent=");
        sb.append(moreInfo);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: a content hash of 2 and a moreInfo hash of 5 give 2 * 31
        // + 5 = 67. Calling hashCode on both fields relies on the constructor checks.
        return (this.content.hashCode() * 31) + this.moreInfo.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallToAction)) {
            return false;
        }
        CallToAction other = (CallToAction) obj;
        if (!Checks.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Checks.areEqual(this.moreInfo, other.moreInfo)) {
            return false;
        }
        return true;
    }
}
