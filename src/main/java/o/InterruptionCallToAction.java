/*
 * A value holding a content object and a more-info object, as one variant of
 * getLocale.ICustomTabsCallback. Both fields are final, set once in the constructor and returned
 * by the overridden getters. They are the only inputs to equals, hashCode and toString.
 */
package o;

public final class InterruptionCallToAction extends getLocale.ICustomTabsCallback {
    private final getLocale.ICustomTabsCallback.onActivityLayout content;
    private final getLocale.ICustomTabsCallback.onActivityResized moreInfoContent;

    public InterruptionCallToAction(getLocale.ICustomTabsCallback.onActivityLayout content, getLocale.ICustomTabsCallback.onActivityResized moreInfoContent) {
        super(null);
        // Both arguments are passed to getGroupOfPlatformPermission.extraCallback before either
        // field is assigned.
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(moreInfoContent, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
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
     * The printed label is InterruptionRequestedUICallToAction rather than the class name, so
     * searches in logs must use that text.
     */
    public final String toString() {
        getLocale.ICustomTabsCallback.onActivityLayout content = this.content;
        getLocale.ICustomTabsCallback.onActivityResized moreInfoContent = this.moreInfoContent;
        StringBuilder sb = new StringBuilder();
        sb.append("InterruptionRequestedUICallToAction(content=");
        sb.append(content);
        sb.append(", moreInfoContent=");
        sb.append(moreInfoContent);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Hashes as content's hash times 31 plus moreInfoContent's hash. For example, hashes 1 and 2
     * give 33, and overflow wraps silently.
     */
    public final int hashCode() {
        return (this.content.hashCode() * 31) + this.moreInfoContent.hashCode();
    }

    /**
     * Only another InterruptionCallToAction can be equal. content is compared first with
     * getGroupOfPlatformPermission.onActivityResized, and a mismatch returns false before
     * moreInfoContent is compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterruptionCallToAction)) {
            return false;
        }
        InterruptionCallToAction interruptionCallToAction = (InterruptionCallToAction) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.content, interruptionCallToAction.content)) {
            return false;
        }
        getLocale.ICustomTabsCallback.onActivityResized moreInfoContent = this.moreInfoContent;
        getLocale.ICustomTabsCallback.onActivityResized otherMoreInfoContent = interruptionCallToAction.moreInfoContent;
        if (!getGroupOfPlatformPermission.onActivityResized(moreInfoContent, otherMoreInfoContent)) {
            return false;
        }
        return true;
    }
}
