/*
 * A value holding a content object, a more-info object and an ExternalLink, as the renewal variant
 * of getLocale.ICustomTabsCallback. All three are final and set once by the constructor; content
 * and moreInfoContent are read through the overridden getters and websiteLink is read directly.
 * Equality, hash and toString use all three, in the order content, moreInfoContent, websiteLink.
 */
package o;

import it.prima.domain.websitelinks.ExternalLink;

public final class RenewalCallToAction extends getLocale.ICustomTabsCallback {
    private final getLocale.ICustomTabsCallback.onActivityLayout content;
    private final getLocale.ICustomTabsCallback.onActivityResized moreInfoContent;
    /**
     * Unlike the other two fields, websiteLink is public and has no getter, though it is still
     * final.
     */
    public final ExternalLink websiteLink;

    public RenewalCallToAction(getLocale.ICustomTabsCallback.onActivityLayout content, getLocale.ICustomTabsCallback.onActivityResized moreInfoContent, ExternalLink externalLink) {
        super(null);
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(moreInfoContent, "");
        // The link is passed to getGroupOfPlatformPermission.extraCallback like the other two
        // arguments, before any field is set.
        getGroupOfPlatformPermission.extraCallback(externalLink, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
        this.websiteLink = externalLink;
    }

    @Override // o.getLocale.ICustomTabsCallback
    public final getLocale.ICustomTabsCallback.onActivityLayout getContent() {
        return this.content;
    }

    @Override // o.getLocale.ICustomTabsCallback
    public final getLocale.ICustomTabsCallback.onActivityResized getMoreInfoContent() {
        return this.moreInfoContent;
    }

    /**
     * Prints the label RenewalOnExpiredInsuranceUICallToAction, which differs from the class name,
     * so searches in logs must use that text.
     */
    public final String toString() {
        getLocale.ICustomTabsCallback.onActivityLayout content = this.content;
        getLocale.ICustomTabsCallback.onActivityResized moreInfoContent = this.moreInfoContent;
        ExternalLink externalLink = this.websiteLink;
        StringBuilder sb = new StringBuilder();
        sb.append("RenewalOnExpiredInsuranceUICallToAction(content=");
        sb.append(content);
        sb.append(", moreInfoContent=");
        sb.append(moreInfoContent);
        sb.append(", websiteLink=");
        sb.append(externalLink);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the three hashes with factor 31. For example, hashes 1, 2 and 3 give (1 × 31 + 2) × 31
     * + 3 = 1026, and overflow wraps silently.
     */
    public final int hashCode() {
        return (((this.content.hashCode() * 31) + this.moreInfoContent.hashCode()) * 31) + this.websiteLink.hashCode();
    }

    /**
     * Only another RenewalCallToAction can be equal. Fields are compared with
     * getGroupOfPlatformPermission.onActivityResized in the order content, moreInfoContent,
     * websiteLink, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenewalCallToAction)) {
            return false;
        }
        RenewalCallToAction renewalCallToAction = (RenewalCallToAction) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.content, renewalCallToAction.content)) {
            return false;
        }
        getLocale.ICustomTabsCallback.onActivityResized moreInfoContent = this.moreInfoContent;
        getLocale.ICustomTabsCallback.onActivityResized otherMoreInfoContent = renewalCallToAction.moreInfoContent;
        if (!getGroupOfPlatformPermission.onActivityResized(moreInfoContent, otherMoreInfoContent)) {
            return false;
        }
        ExternalLink externalLink = this.websiteLink;
        ExternalLink externalLink2 = renewalCallToAction.websiteLink;
        if (!getGroupOfPlatformPermission.onActivityResized(externalLink, externalLink2)) {
            return false;
        }
        return true;
    }
}
