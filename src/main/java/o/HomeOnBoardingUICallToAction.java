/*
 * Value object pairing a main content with a more-info content, after passing null to the
 * superclass constructor. The two getters return the stored fields, and equals, hashCode and
 * toString are all built from both fields in the same order.
 */
package o;

public final class HomeOnBoardingUICallToAction extends getLocale.ICustomTabsCallback {
    private final getLocale.ICustomTabsCallback.onActivityLayout content;
    private final getLocale.ICustomTabsCallback.onActivityResized moreInfoContent;

    public HomeOnBoardingUICallToAction(getLocale.ICustomTabsCallback.onActivityLayout content, getLocale.ICustomTabsCallback.onActivityResized moreInfoContent) {
        super(null);
        // Both arguments go through getGroupOfPlatformPermission.extraCallback before either field
        // is assigned.
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(moreInfoContent, "");
        this.content = content;
        this.moreInfoContent = moreInfoContent;
    }

    @Override
    public final getLocale.ICustomTabsCallback.onActivityLayout onActivityLayout() {
        return this.content;
    }

    @Override
    public final getLocale.ICustomTabsCallback.onActivityResized extraCallbackWithResult() {
        return this.moreInfoContent;
    }

    @Override
    public final String toString() {
        return "HomeOnBoardingUICallToAction(content=" + this.content + ", moreInfoContent=" + this.moreInfoContent + ")";
    }

    @Override
    public final int hashCode() {
        // Order-sensitive hash: if content hashes to 2 and moreInfoContent to 5, the result is
        // 2*31+5 = 67, while swapping them gives 5*31+2 = 157.
        return this.content.hashCode() * 31 + this.moreInfoContent.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeOnBoardingUICallToAction)) {
            return false;
        } else {
            HomeOnBoardingUICallToAction parser = (HomeOnBoardingUICallToAction)other;
            // Both fields are compared with getGroupOfPlatformPermission.onActivityResized, and
            // the first mismatch returns false.
            if (!getGroupOfPlatformPermission.onActivityResized(this.content, parser.content)) {
                return false;
            } else if (!getGroupOfPlatformPermission.onActivityResized(this.moreInfoContent, parser.moreInfoContent)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
