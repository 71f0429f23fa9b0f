/*
 * Classifies one row by a text key and records the outcome in a shared holder. ICustomTabsCallback
 * builds the key from the row and the stored text, checks four getStartPosition sets in turn and
 * writes the first matching visibility into holder.onActivityResized. extraCallbackWithResult
 * later reads that field back and gives NOT_CONSIDERED while it is null.
 */
package o;

public final class NotificationUris$Matcher extends getPreferredHdrOutputType.extraCallbackWithResult {
    private getNameForUid.ICustomTabsCallback<setNotificationUris.onActivityLayout> holder;
    private String text;

    @Override
    public final boolean ICustomTabsCallback(Object obj) {
        getNumRows rows = (getNumRows) obj;
        getGroupOfPlatformPermission.extraCallback((Object) rows, "");
        interpolate interpolator = interpolate.ICustomTabsCallback;
        String str = this.text;
        getGroupOfPlatformPermission.extraCallback((Object) interpolator, "");
        getGroupOfPlatformPermission.extraCallback((Object) rows, "");
        getGroupOfPlatformPermission.extraCallback((Object) str, "");
        // The key combines the row, as converted by approximate.extraCallbackWithResult, with the
        // text given to the constructor.
        String key = interpolate.extraCallbackWithResult(approximate.extraCallbackWithResult(rows), str);
        getStartPosition positions = getStartPosition.onActivityResized;
        // The order of the checks sets precedence: a key found in several sets gets the first
        // match, HIDDEN before VISIBLE before DEPRECATED_LIST_METHODS before DROP. A key found in
        // none of them leaves the holder unchanged.
        if (getStartPosition.ICustomTabsCallback().contains(key)) {
            this.holder.onActivityResized = setNotificationUris.onActivityLayout.HIDDEN;
        } else {
            getStartPosition positions2 = getStartPosition.onActivityResized;
            if (getStartPosition.onMinimized().contains(key)) {
                this.holder.onActivityResized = setNotificationUris.onActivityLayout.VISIBLE;
            } else {
                getStartPosition positions3 = getStartPosition.onActivityResized;
                if (getStartPosition.extraCallback().contains(key)) {
                    this.holder.onActivityResized = setNotificationUris.onActivityLayout.DEPRECATED_LIST_METHODS;
                } else {
                    getStartPosition positions4 = getStartPosition.onActivityResized;
                    if (getStartPosition.onActivityLayout().contains(key)) {
                        this.holder.onActivityResized = setNotificationUris.onActivityLayout.DROP;
                    }
                }
            }
        }
        // Returns true only while the holder is still empty, so a value written by an earlier call
        // also yields false even when this key matched nothing.
        if (this.holder.onActivityResized == null) {
            return true;
        }
        return false;
    }

    @Override // o.getPreferredHdrOutputType.extraCallbackWithResult
    public final Object extraCallbackWithResult() {
        setNotificationUris.onActivityLayout visibility = this.holder.onActivityResized;
        if (visibility == null) {
            return setNotificationUris.onActivityLayout.NOT_CONSIDERED;
        }
        return visibility;
    }

    NotificationUris$Matcher(String str, getNameForUid.ICustomTabsCallback<setNotificationUris.onActivityLayout> holder) {
        super();
        this.text = str;
        this.holder = holder;
    }
}
