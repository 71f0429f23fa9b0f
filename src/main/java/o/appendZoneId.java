/*
 * Immutable unlock call-to-action value holding a content descriptor and a "more info" content
 * descriptor. Both are returned through getLocale.ICustomTabsCallback accessor overrides.
 * Equality, hash and text form are all built from both fields in the same order.
 */
package o;

public final class appendZoneId extends getLocale.ICustomTabsCallback {
    private final getLocale.ICustomTabsCallback.onActivityLayout onActivityLayout;
    private final getLocale.ICustomTabsCallback.onActivityResized extraCallback;

    public appendZoneId(getLocale.ICustomTabsCallback.onActivityLayout content, getLocale.ICustomTabsCallback.onActivityResized moreInfoContent) {
        super(null);
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(moreInfoContent, "");
        this.onActivityLayout = content;
        // The second argument is stored in the field named extraCallback and read back by
        // extraCallbackWithResult, not by a method of the same name.
        this.extraCallback = moreInfoContent;
    }

    @Override // o.getLocale.ICustomTabsCallback
    public final getLocale.ICustomTabsCallback.onActivityLayout onActivityLayout() {
        return this.onActivityLayout;
    }

    @Override // o.getLocale.ICustomTabsCallback
    public final getLocale.ICustomTabsCallback.onActivityResized extraCallbackWithResult() {
        return this.extraCallback;
    }

    @Override
    public final String toString() {
        getLocale.ICustomTabsCallback.onActivityLayout content = this.onActivityLayout;
        getLocale.ICustomTabsCallback.onActivityResized moreInfoContent = this.extraCallback;
        StringBuilder sb = new StringBuilder("UnlockUICallToAction(content=");
        sb.append(content);
        sb.append(", moreInfoContent=");
        sb.append(moreInfoContent);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Returns the content hash times 31 plus the moreInfoContent hash. Both fields are
        // dereferenced, so neither may be null.
        return (this.onActivityLayout.hashCode() * 31) + this.extraCallback.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another appendZoneId can be equal. A different getLocale.ICustomTabsCallback
        // subtype with the same fields is not.
        if (!(obj instanceof appendZoneId)) {
            return false;
        }
        appendZoneId other = (appendZoneId) obj;
        if (!getGroupOfPlatformPermission.onActivityResized(this.onActivityLayout, other.onActivityLayout) || !getGroupOfPlatformPermission.onActivityResized(this.extraCallback, other.extraCallback)) {
            return false;
        }
        return true;
    }
}
