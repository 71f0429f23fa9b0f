/*
 * Implements a value type with two fields, content and moreInfoContent, returned by the overridden
 * accessors and compared field by field in equals and hashCode.
 */
package o;

public final class HomeRenewalUICallToAction extends getLocale.ICustomTabsCallback {
    private onActivityLayout content;
    private onActivityResized moreInfoContent;

    protected HomeRenewalUICallToAction() {
        // Passes null to the superclass and leaves both fields at their default of null.
        super(null);
    }

    @Override
    public final onActivityLayout onActivityLayout() {
        return this.content;
    }

    @Override
    public final onActivityResized extraCallbackWithResult() {
        return this.moreInfoContent;
    }

    @Override
    public final String toString() {
        return "HomeRenewalUICallToAction(content=" + (Object) null + ", moreInfoContent=" + (Object) null
                + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as content times 31 plus moreInfoContent, with a null field
        // counting as 0; for example, both fields null gives 0 * 31 + 0 = 0.
        return ((this.content == null ? 0 : this.content.hashCode()) * 31) + (this.moreInfoContent == null ? 0 : this.moreInfoContent.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // cast.
        if (!(obj instanceof HomeRenewalUICallToAction)) {
            return false;
        }
        HomeRenewalUICallToAction homeRenewalUICallToAction = (HomeRenewalUICallToAction) obj;
        // Each field pair is compared through getGroupOfPlatformPermission.onActivityResized, and
        // both comparisons must succeed for the objects to be equal.
        return getGroupOfPlatformPermission.onActivityResized(this.content, homeRenewalUICallToAction.content)
                && getGroupOfPlatformPermission.onActivityResized(this.moreInfoContent,
                homeRenewalUICallToAction.moreInfoContent);
    }
}
