/*
 * Call to action for the next installment payment, holding a required content and more-info
 * content. Both are checked for null in the constructor and returned unchanged by the getters.
 * Equality, hashing and the string form each depend on exactly these two fields, so two instances
 * with equal contents are equal. Because the class is final, equals matches only other instances
 * of this class.
 */
package app;

public final class NextInstallmentPaymentInsuranceUICallToAction extends InsuranceUICallToAction.WithContent {
    private final InsuranceUICallToAction.WithContent.Content content;
    private final InsuranceUICallToAction.WithContent.MoreInfoContent moreInfoContent;

    public NextInstallmentPaymentInsuranceUICallToAction(InsuranceUICallToAction.WithContent.Content content,
            InsuranceUICallToAction.WithContent.MoreInfoContent moreInfoContent) {
        super(null);
        // Null content or more-info content fails here, so the getters and hashCode never see
        // null.
        RuntimeChecks.checkNotNull(content, "");
        RuntimeChecks.checkNotNull(moreInfoContent, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
    }

    @Override
    public final InsuranceUICallToAction.WithContent.Content getContent() {
        return this.content;
    }

    @Override
    public final InsuranceUICallToAction.WithContent.MoreInfoContent getMoreInfoContent() {
        return this.moreInfoContent;
    }

    @Override
    public final String toString() {
        InsuranceUICallToAction.WithContent.Content content = this.content;
        InsuranceUICallToAction.WithContent.MoreInfoContent moreInfoContent = this.moreInfoContent;
        return "NextInstallmentPaymentInsuranceUICallToAction(content=" + content + ", moreInfoContent=" + moreInfoContent + ")";
    }

    @Override
    public final int hashCode() {
        // The content hash is multiplied by 31 and added to the other hash. For example, hashes 1
        // and 2 give 33.
        return (this.content.hashCode() * 31) + this.moreInfoContent.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextInstallmentPaymentInsuranceUICallToAction)) {
            return false;
        }
        NextInstallmentPaymentInsuranceUICallToAction other = (NextInstallmentPaymentInsuranceUICallToAction) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (!RuntimeChecks.areEqual(this.content, other.content)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.moreInfoContent, other.moreInfoContent)) {
            return false;
        }
        return true;
    }
}
