/*
 * Immutable call-to-action value holding a Content and a MoreInfo, exposed through the Base
 * getters and compared field by field. The constructor passes both arguments to
 * getGroupOfPlatformPermission.extraCallback before storing them. equals, hashCode and toString
 * all read the same two final fields.
 */
package o;

public final class CancelReactivationInsuranceCallToAction extends CallToActions.Base {
    private final Content content;
    private final MoreInfo moreInfo;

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
        Content currentContent = this.content;
        MoreInfo currentMoreInfo = this.moreInfo;
        // The printed labels are CancelReactivationInsuranceUICallToAction and moreInfoContent
        // rather than the class and field names, so text searches of this output must use those
        // labels.
        return new StringBuilder("CancelReactivationInsuranceUICallToAction(content=").append(currentContent).append(", moreInfoContent=").append(currentMoreInfo).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: a content hash of 2 and a moreInfo hash of 5
        // give 2*31+5 = 67.
        return (this.content.hashCode() * 31) + this.moreInfo.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelReactivationInsuranceCallToAction)) {
            return false;
        }
        CancelReactivationInsuranceCallToAction cancelReactivationInsuranceCallToAction = (CancelReactivationInsuranceCallToAction) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.content, cancelReactivationInsuranceCallToAction.content)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.moreInfo, cancelReactivationInsuranceCallToAction.moreInfo)) {
            return false;
        }
        return true;
    }

    public CancelReactivationInsuranceCallToAction(Content content, MoreInfo moreInfo) {
        super(null);
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(moreInfo, "");
        this.content = content;
        this.moreInfo = moreInfo;
    }
}
